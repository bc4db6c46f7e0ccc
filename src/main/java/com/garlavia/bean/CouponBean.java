package com.garlavia.bean;

import java.io.Serializable;

/**
 * An entry of the coupon history; nothing reads its fields.
 */
public class CouponBean implements Serializable {
}
