package com.garlavia.bean;

import java.io.Serializable;

/**
 * A plan offered by "package_list". colorCode is a hex colour with or without "#"; type "offer"
 * marks a discounted plan.
 */
public class SubscriptionBundle implements Serializable {
    private String identifier, title, price, duration, colorCode, type, discountPercent, priceAfterDiscount;

    public String getIdentifier() {
        return identifier;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getDuration() {
        return duration;
    }

    public String getColorCode() {
        return colorCode;
    }

    public String getType() {
        return type;
    }

    public String getDiscountPercent() {
        return discountPercent;
    }

    public String getPriceAfterDiscount() {
        return priceAfterDiscount;
    }
}
