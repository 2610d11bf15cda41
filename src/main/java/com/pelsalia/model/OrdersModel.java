package com.pelsalia.model;

/**
 * Pairs an order number with a status string; both are set in the constructor and can be replaced
 * later.
 */
public class OrdersModel {
    private String orderNo;
    private String orderStatus;

    public OrdersModel(String OrderNo, String OrderSetA){
        this.orderNo = OrderNo;
        this.orderStatus = OrderSetA;
    }

    public void setOrderNo(String OS) {
        this.orderNo = OS;
    }

    public void setOrderStatus(String OSA) {
        this.orderStatus = OSA;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }
}
