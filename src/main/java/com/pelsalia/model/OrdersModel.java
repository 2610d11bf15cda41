/*
 * Pairs an order number with a status string. Both are set in the constructor and can be replaced
 * through setters, with no checks, so nulls are kept as given.
 */
package com.pelsalia.model;

public class OrdersModel {
    private String orderNo;
    private String orderStatus;

    public OrdersModel(String orderNo, String orderStatus){
        this.orderNo = orderNo;
        this.orderStatus = orderStatus;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }
}
