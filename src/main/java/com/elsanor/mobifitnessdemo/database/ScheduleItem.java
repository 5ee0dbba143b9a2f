package com.elsanor.mobifitnessdemo.database;

import com.elsanor.mobifitnessdemo.domain.model.dto.ScheduleItemCustomer;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;

/**
 * One class of the group schedule. date holds the class's wall-clock start as millis in the device
 * zone; realDate turns it into the true moment in the club's zone. An item stays stored while it is
 * in the main list, is the user's own, or is linked to a customer by a DbCustomerScheduleChain.
 * trainers and customers are not columns: they live in TrainerScheduleChain and
 * ScheduleItemCustomer rows keyed by the item id.
 */
@DatabaseTable
public class ScheduleItem {
    /**
     * The subscription id of an item the user has not added to their schedule.
     */
    public static final long DEFAULT_SUB_ID = 0L;

    @DatabaseField(id = true)
    public String id;
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    public Club club;
    @DatabaseField(index = true)
    public long date;
    @DatabaseField
    public long actualDate;
    @DatabaseField
    public int year;
    @DatabaseField
    public int week;
    @DatabaseField
    public String type;
    @DatabaseField
    public String note;
    @DatabaseField
    public int duration;
    @DatabaseField
    public float price;
    @DatabaseField
    public Integer totalSlots;
    @DatabaseField
    public Integer availableSlots;
    @DatabaseField
    public String age;
    @DatabaseField
    public String level;
    @DatabaseField
    public String bookingStatus;
    @DatabaseField
    public Long subscriptionId = DEFAULT_SUB_ID;
    @DatabaseField(columnName = "userItem")
    public boolean isUserItem;
    @DatabaseField(columnName = "inMainList")
    public boolean isInMainList;
    @DatabaseField
    public boolean isReserved;
    @DatabaseField
    public boolean isTemporarilyReserved;
    @DatabaseField
    public boolean isNew;
    @DatabaseField
    public boolean isCommercial;
    @DatabaseField
    public boolean isPreEntry;
    @DatabaseField
    public boolean isFirstFree;
    @DatabaseField
    public boolean isPopular;
    @DatabaseField
    public boolean isCourseActivity;
    @DatabaseField
    public String courseId;
    @DatabaseField
    public long preEntryStartDate;
    @DatabaseField
    public long preEntryEndDate;
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    public Workout workout;
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    public Room room;
    /**
     * The kind of change made to the class, e.g. canceled or replaced; null when unchanged.
     */
    @DatabaseField
    public String change;
    /**
     * Whether the user asked to be reminded of this class.
     */
    @DatabaseField
    public boolean isReminderEnabled;

    public List<Trainer> trainers = new ArrayList<>();
    public List<ScheduleItemCustomer> customers = new ArrayList<>();

    /**
     * The start as shown to the user: the club's wall-clock time in the device zone.
     */
    public DateTime getDateInCurrentTimeZone() {
        return new DateTime(date);
    }

    /**
     * The true start moment, taking the club's zone; null when the item has no club.
     */
    public DateTime getRealDate() {
        return club == null ? null : new DateTime(date).withZoneRetainFields(club.getDateTimeZone());
    }
}
