/*
 * Converts between epoch milliseconds and formatted date or time strings, and gives today's,
 * tomorrow's or an offset date as text. Each method builds its own SimpleDateFormat, so calls
 * share no state. Parse methods return -1 on a ParseException; formatting uses the device's
 * default time zone except the three time formatters, which pin UTC+8.
 */
package com.quaritec.usqueez3.Utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class DateLongConverter {
    /**
     * Yields midnight of that day in the default zone; the stack trace is printed and -1 returned
     * if the text doesn't match.
     */
    public long getLongFromDate(String date_string) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        Date mDate = null;
        long timeInMilliseconds = -1;
        try {
            mDate = sdf.parse(date_string);
            timeInMilliseconds = mDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeInMilliseconds;
    }

    /**
     * The result comes only from the HH:mm parse, which lands on the formatter's epoch day, so it
     * is that time's offset from epoch in the default zone, or -1 if unparsable.
     */
    public long getLongFromTime(String date_string) {
        long hour_long = TimeUnit.HOURS.toMillis(Long.valueOf(date_string.split(":")[0]));
        long minute_long = TimeUnit.MINUTES.toMillis(Long.valueOf(date_string.split(":")[0]));
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        Date mDate = null;
        long timeInMilliseconds = -1;
        try {
            mDate = sdf.parse(date_string);
            timeInMilliseconds = mDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeInMilliseconds;
    }

    public String getDateFromLong(long date_long) {
        Date myDate = new Date(date_long);
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        String date = sdf.format(myDate);
        return date;
    }

    /**
     * The month is not zero-padded while the day is.
     */
    public String getKoreanDateFromLong(long date_long) {
        Date myDate = new Date(date_long);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy년 M월 dd일");
        String date = sdf.format(myDate);
        return date;
    }

    /**
     * Mode 2 gives year-first with dashes; mode 1 and any other value give day-month-year.
     */
    public String getTodayDate(int mode) {
        SimpleDateFormat sdf;
        String date;
        if (mode == 1) {
            sdf = new SimpleDateFormat("dd-MM-yyyy");
            date = sdf.format(new Date());
        } else if (mode == 2) {
            sdf = new SimpleDateFormat("yyyy-MM-dd");
            date = sdf.format(new Date());
        } else {
            sdf = new SimpleDateFormat("dd-MM-yyyy");
            date = sdf.format(new Date());
        }

        return date;
    }

    /**
     * Adds a fixed 86,400,000 ms rather than a calendar day, so within an hour of midnight around
     * a daylight-saving change the date can be off by one.
     */
    public String getTmrDate(int mode) {
        SimpleDateFormat sdf;
        String date;
        if (mode == 1) {
            sdf = new SimpleDateFormat("dd-MM-yyyy");
            date = sdf.format(new Date(new Date().getTime() + (1000 * 60 * 60 * 24) * 1));
        } else if (mode == 2) {
            sdf = new SimpleDateFormat("yyyy-MM-dd");
            date = sdf.format(new Date(new Date().getTime() + (1000 * 60 * 60 * 24) * 1));
        } else {
            sdf = new SimpleDateFormat("dd-MM-yyyy");
            date = sdf.format(new Date(new Date().getTime() + (1000 * 60 * 60 * 24) * 1));
        }
        return date;
    }

    /**
     * Keeps only the text after the space, which is the current 24-hour HH:mm.
     */
    public String getCurrentTime(){

        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm");
        String dateTime = sdf.format(new Date());
        String[] dateTimeParts = dateTime.split(" ");
        String time = dateTimeParts[1];

        return time;
    }

    /**
     * HH keeps a 0-23 hour, and the locale's am/pm marker is appended after it.
     */
    public String getTimeFromLong(long time_long) {
        Date myDate = new Date(time_long);
        String myPattern = "HH:mm aa";
        SimpleDateFormat sdf = new SimpleDateFormat(myPattern);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        String date = sdf.format(myDate);
        return date;
    }

    /**
     * Identical to getTime24FromLong, so both give the same string for every input.
     */
    public String getTimeFromLong2(long time_long) {
        Date myDate = new Date(time_long);
        String myPattern = "HH:mm";
        SimpleDateFormat sdf = new SimpleDateFormat(myPattern);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        String date = sdf.format(myDate);
        return date;
    }

    public String getTime24FromLong(long time_long) {
        Date myDate = new Date(time_long);
        String myPattern = "HH:mm";
        SimpleDateFormat sdf = new SimpleDateFormat(myPattern);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        String date = sdf.format(myDate);
        return date;
    }

    /**
     * True for hours 6 through 17 in the default zone, false for 0-5 and 18-23; e.g. 17:59 gives
     * true and 18:00 gives false.
     */
    public boolean isDayTime(){

        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm");
        String dateTime = sdf.format(new Date());
        String hour = dateTime.split(" ")[1].split(":")[0];

        int hourOfDay = Integer.valueOf(hour);
        Timber.d("isDayTime " + dateTime + " " + hour + " " + hourOfDay);

        if (hourOfDay >= 6 && hourOfDay < 18) {
            return true;
        } else if (hourOfDay >= 18 && hourOfDay <= 24) {
            return false;
        } else if (hourOfDay >= 0 && hourOfDay < 6) {
            return false;
        }
        return true;

    }

    /**
     * GregorianCalendar rolls over month and year ends, and num may be negative; the output uses
     * slashes, unlike the dashed formats above.
     */
    public String get_date(int num) {
        GregorianCalendar gc = new GregorianCalendar();
        gc.add(Calendar.DAY_OF_YEAR, num);
        Date myDate = gc.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        String date = sdf.format(myDate);

        Timber.d("Get Date " + date);
        return date;
    }
}
