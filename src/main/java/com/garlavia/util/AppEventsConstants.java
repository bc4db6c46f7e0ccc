/*
 * String constants naming app events and event parameters; the class has no behavior.
 */
package com.garlavia.util;

public class AppEventsConstants {



    public static final String Subscribe = "Subscribe" ;
    public static final String ContentID = "ContentID" ;
    public static final String ContentType = "ContentType" ;
    public static final String Currency = "Currency";
    public static final String ValueToSum = "ValueToSum";
    public static final String AddPaymentInfo = "AddPaymentInfo";
    public static final String RegistrationMethod = "RegistrationMethod";
    public static final String StartTrial = "StartTrial";
    public static final String ViewContent = "ViewContent";
    public static final String MaxRatingValue = "MaxRatingValue";
    public static final String Rate = "Rate";
    public static final String AppLaunch = "AppLaunch";



    /**
     * Values are compared as written: the trailing space is part of the name, so "Completed
     * Registration " and "Completed Registration" differ.
     */
    public static final String CompleteRegistration = "Completed Registration " ;
    public static final String Contact = "Contact Requested " ;
    public static final String Purchase = "Subscribed " ;

    /**
     * Here the value has a space on both sides.
     */
    public static final String InitiateCheckout = " CheckOut Initiated " ;


    public static final String SubscriptionFailed = "Subscription Failed" ;
    /**
     * Differs from Purchase only by Purchase's trailing space.
     */
    public static final String Success = "Subscribed" ;




}
