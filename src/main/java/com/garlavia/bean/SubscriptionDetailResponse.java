package com.garlavia.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The "package_list" reply: its plans under "subscriptions".
 */
public class SubscriptionDetailResponse implements Serializable {
    private List<SubscriptionBundle> subscriptions;

    public List<SubscriptionBundle> getSubscriptions() {
        return subscriptions;
    }
}
