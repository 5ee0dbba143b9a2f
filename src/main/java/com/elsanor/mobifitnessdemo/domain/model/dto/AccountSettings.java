package com.elsanor.mobifitnessdemo.domain.model.dto;

import androidx.annotation.Nullable;

import com.elsanor.mobifitnessdemo.api.models.Balance;
import com.elsanor.mobifitnessdemo.api.models.Customer;
import com.elsanor.mobifitnessdemo.api.models.NotificationType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The customer's account as the app keeps it in preferences. newInstance() gives the stub that
 * stands for "not loaded": its customer is logged out until settings come from the server.
 */
public class AccountSettings {
    public Customer customer = new Customer();
    public Balance balance = new Balance();
    public Status status = new Status();
    /**
     * The id of the customer's default club, "" when none is chosen.
     */
    public String defaultClubId = "";
    public long countryId;
    @Nullable
    public String locale;
    public NotificationType notificationType = NotificationType.PUSH;
    private boolean stub;

    public static AccountSettings newInstance() {
        AccountSettings settings = new AccountSettings();
        settings.stub = true;
        return settings;
    }

    public boolean isStub() {
        return stub;
    }

    /**
     * Settings are only ever filled from the server for a logged-in customer; logout puts the stub
     * back.
     */
    public boolean isLoggedIn() {
        return !stub;
    }

    /**
     * The card the customer registers and logs in with.
     */
    @Nullable
    public String getCard() {
        return customer.getPrimaryCard();
    }

    /**
     * The status with the highest threshold that the total credits reach, e.g. 150 credits among
     * thresholds 0, 100 and 200 give the one of 100; null when none is reached.
     */
    @Nullable
    public Status getCurrentStatus(List<Status> statuses) {
        double credits = balance.getTotalCredits().doubleValue();
        Status current = null;
        for (Status status : statuses) {
            if (status.getCredits() <= credits && (current == null || status.getCredits() > current.getCredits())) {
                current = status;
            }
        }
        return current;
    }

    public AccountSettings withNotificationType(NotificationType type) {
        AccountSettings settings = new AccountSettings();
        settings.customer = customer;
        settings.balance = balance;
        settings.status = status;
        settings.defaultClubId = defaultClubId;
        settings.countryId = countryId;
        settings.locale = locale;
        settings.stub = stub;
        settings.notificationType = type;
        return settings;
    }

    public String logBalance(String tag) {
        return tag + ": credits " + balance.getCredits() + ", total " + balance.getTotalCredits();
    }

    public String logCustomerInfo(String tag) {
        return tag + ": client " + customer.getExternalClientID() + ", card " + customer.getPrimaryCard();
    }

    /**
     * The name in the order the language writes it: "Last First Middle" in Russian, "First Last"
     * otherwise. Missing parts are left out.
     */
    public String getLocalisedFullName() {
        List<String> parts = new ArrayList<>();
        if ("ru".equals(Locale.getDefault().getLanguage())) {
            addPart(parts, customer.getLastName());
            addPart(parts, customer.getFirstName());
            addPart(parts, customer.getMiddleName());
        } else {
            addPart(parts, customer.getFirstName());
            addPart(parts, customer.getLastName());
        }
        return String.join(" ", parts);
    }

    private static void addPart(List<String> parts, @Nullable String part) {
        if (part != null && !part.trim().isEmpty()) {
            parts.add(part.trim());
        }
    }
}
