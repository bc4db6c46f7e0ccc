/*
 * Holds the signed-in user, with a getter and a setter for each field. It is Serializable so it
 * can travel as the "data" extra to VerifyActivity, and UserPref saves and loads it for the other
 * screens.
 */
package com.garlavia.bean;

import java.io.Serializable;

/**
 * The signed-in user as the server sends it; field names are the reply's keys.
 * subscriptionExpiresIn holds epoch milliseconds as text.
 */
public class UserBean implements Serializable {
    /**
     * HomeActivity compares accountType with "CONSUMER", ignoring case, and compares
     * subscriptionType with Config.COUPON and Config.IN_APP; PromocodeActivity sets
     * subscriptionType to Config.COUPON after a successful code.
     */
    private String userID, name, firstname, lastname, email, accountType, subscriptionType,
            subscriptionExpiresIn, profileImage;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getSubscriptionType() {
        return subscriptionType;
    }

    public void setSubscriptionType(String subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    public String getSubscriptionExpiresIn() {
        return subscriptionExpiresIn;
    }

    /**
     * Must hold numeric text for a consumer trial, as HomeActivity parses it with Long.parseLong.
     */
    public void setSubscriptionExpiresIn(String subscriptionExpiresIn) {
        this.subscriptionExpiresIn = subscriptionExpiresIn;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }
}
