package com.garlavia.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DateUtils {

    /**
     * This pattern holds only day, month and year.
     */
    static public String DD_MM_YYYY_HH_MM_SS = "dd MM yyyy" ;
    static public String DD_MM_YYYY_HH_MM_SS_1 = "dd MM yyyy HH:mm:ss" ;

    /***
     * function to calculate the number of days from now until the given date
     * @param startDate
     */
    public static int getDays(String startDate , String format){

        SimpleDateFormat dates = new SimpleDateFormat(format, Locale.ENGLISH);

        long difference = 0;
        long daysBetween = 0;
        Date endDate = null ;
        try {
            endDate  = dates.parse(startDate);
            Date presentDate = getDateFromString(DateUtils.getCurrentDate(format) , format);
            difference = endDate.getTime() - presentDate.getTime();
            daysBetween = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return (int) daysBetween ;
    }

    /***
     * function to calculate the number of minutes from now until the given date
     * @param startDate
     */
    public static int getMintues(String startDate , String format){

        SimpleDateFormat dates = new SimpleDateFormat(format, Locale.ENGLISH);

        long difference = 0;
        long daysBetween = 0;
        Date endDate = null ;
        try {
            endDate  = dates.parse(startDate);
            Date presentDate = getDateFromString(DateUtils.getCurrentDate(format) , format);
            difference = endDate.getTime() - presentDate.getTime();
            daysBetween = TimeUnit.MINUTES.convert(difference, TimeUnit.MILLISECONDS);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return (int) daysBetween ;
    }

    /***
     * function to get current date and time to the provided format
     * @param format
     */
    public static String getCurrentDate(String format){

        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat(format, Locale.ENGLISH);
        String currentDate = df.format(c);

        return currentDate ;
    }

    /***
     * function to get Date from string
     *
     * @param dateString
     */
    public static Date getDateFromString(String dateString , String format){

        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.ENGLISH);
        Date date1 = null ;
        try {
            date1 = sdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date1 ;
    }

    /**
     * function to get date from milliseconds
     * passed
     * @param miliseconds
     */
    public static String getDate(long miliseconds, String dateFormat){

        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, Locale.ENGLISH);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(miliseconds);
        return formatter.format(calendar.getTime());

    }
}
