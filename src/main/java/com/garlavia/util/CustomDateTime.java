/*
 * Reformats date and time strings from server-style patterns into display patterns, and turns a
 * millisecond count into minutes and seconds. Each call builds its own SimpleDateFormat objects
 * and the shared singleton holds no state, so calls do not affect one another. Parse failures
 * return the input unchanged, while the millisecond method throws on non-numeric input.
 */
package com.garlavia.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class CustomDateTime {

    public static CustomDateTime INSTANCE = null;

    public static CustomDateTime getInsance(){
        if(INSTANCE == null){
            INSTANCE = new CustomDateTime();
        }
        return INSTANCE;
    }
    
    
    /**
     * "yyyy-MM-dd HH:mm:ss" to "MMM d, yyyy", e.g. "2021-03-05 14:07:00" becomes "Mar 5, 2021";
     * the month name follows the device locale. Input that does not parse is returned unchanged.
     */
    public String changeDateFormat(String date){
        DateFormat oldFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        DateFormat newFormat = new SimpleDateFormat("MMM d, yyyy");
        Date dateObj = null;
        try {
            // SimpleDateFormat is lenient by default, so out-of-range fields roll over rather than
            // fail: "2021-02-30 10:00:00" becomes "Mar 2, 2021".
            dateObj = oldFormatter.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
        String newstring = newFormat.format(dateObj);

        return newstring;
    }

    /**
     * Day-first "dd-MM-yyyy" goes in and "d MMM, yyyy" comes out, e.g. "05-03-2021" gives "5 Mar,
     * 2021" in an English locale; unparsable input comes back unchanged.
     */
    public String changeDate(String date){
        System.out.println("change date"+date);
        DateFormat oldFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        DateFormat newFormat = new SimpleDateFormat("d MMM, yyyy");
        Date dateObj = null;
        try {
            dateObj = oldFormatter.parse(date);
            String newstring = newFormat.format(dateObj);
            return newstring;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

    /**
     * "2021-03-05 14:07:00" becomes "Mar 05 2021, 02:07 PM" in an English locale; input that does
     * not parse is returned unchanged.
     */
    public String postDateFormat(String date){
        DateFormat oldFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        // hh gives a zero-padded 12-hour hour, and a adds the AM/PM marker.
        DateFormat newFormat = new SimpleDateFormat("MMM dd yyyy, hh:mm a");
        Date dateObj = null;
        try {
            dateObj = oldFormatter.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
        String newstring = newFormat.format(dateObj);

        return newstring;
    }

    /**
     * "14:07:00" becomes "2:07 PM" in an English locale; input that does not parse is returned
     * unchanged.
     */
    public String change12TimeFormat(String time)
    {
        DateFormat oldFormatter = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
        DateFormat newFormat = new SimpleDateFormat("h:mm aaa");
        Date dateObj = null;
        try {
            dateObj = oldFormatter.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return time;
        }
        String newstring = newFormat.format(dateObj);
        return newstring;
    }

    /**
     * Long.parseLong throws NumberFormatException for a non-numeric or empty string, and nothing
     * here catches it.
     */
    public String changeFromMiliseconds(String time)
    {
        // Only the minutes within the hour and the seconds within the minute are kept: 3725000 ms
        // is 1 h 2 min 5 s and prints "02:05", dropping the hour.
        String hms = String.format(Locale.getDefault(), "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(Long.parseLong(time)) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(Long.parseLong(time))),
                TimeUnit.MILLISECONDS.toSeconds(Long.parseLong(time)) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(Long.parseLong(time))));
        System.out.println(hms);
        return hms;
    }

}
