/*
 * A plain data holder for one order record, plus the paging position it came from. Everything
 * except the two paging ints is kept as a string, including cost, coordinates and times, and
 * nothing is parsed or checked here. Each field is null, or 0 for the ints, until its setter runs.
 * Callers that need numbers must convert the text and handle null or bad values themselves.
 */
package com.pelsalia.model;

public class Order {

    /**
     * allpage and page hold paging info from the list the order came from, not fields of the order
     * itself.
     */
    private int allpage;
    private int page;
    private String order_sn;
    private String userid;
    private String username;
    private String driveruserid;
    private String drivernickname;
    private String order_status;
    /**
     * The cost stays as text, so any formatting or currency handling is left to whoever shows it.
     */
    private String order_cost;
    private String order_updatetime;
    private String order_datetime;
    private String order_uptime;
    /**
     * Pickup and drop-off coordinates are held as text, so a map caller must parse them and deal
     * with null before the setters run.
     */
    private String order_uplat;
    private String order_uplng;
    private String order_downlat;
    private String order_downlng;
    private String order_remark;

    public String getOrder_downlng() {
        return order_downlng;
    }

    public void setOrder_downlng(String order_downlng) {
        this.order_downlng = order_downlng;
    }

    public String getOrder_downlat() {
        return order_downlat;
    }

    public void setOrder_downlat(String order_downlat) {
        this.order_downlat = order_downlat;
    }

    public String getOrder_remark() {
        return order_remark;
    }

    public void setOrder_remark(String order_remark) {
        this.order_remark = order_remark;
    }

    public String getOrder_uptime() {
        return order_uptime;
    }

    /**
     * These fields are declared partway down the class but belong to the object like the rest,
     * with their accessors further below.
     */
    private String order_type;
    private String order_driverevaluation;
    private String order_drivercomment;
    private String order_evaluation;
    private String order_comment;

    public int getAllpage() {
        return allpage;
    }

    public int getPage() {
        return page;
    }

    public String getOrder_uplng() {
        return order_uplng;
    }

    public void setOrder_uplng(String order_uplng) {
        this.order_uplng = order_uplng;
    }

    public String getOrder_uplat() {
        return order_uplat;
    }

    public void setOrder_uplat(String order_uplat) {
        this.order_uplat = order_uplat;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public String getDriveruserid() {
        return driveruserid;
    }

    public String getDrivernickname() {
        return drivernickname;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getOrder_type() {
        return order_type;
    }

    public String getOrder_driverevaluation() {
        return order_driverevaluation;
    }

    public String getOrder_drivercomment() {
        return order_drivercomment;
    }

    public String getOrder_evaluation() {
        return order_evaluation;
    }

    public String getOrder_comment() {
        return order_comment;
    }

    public String getOrder_cost() {
        return order_cost;
    }

    public String getOrder_updatetime() {
        return order_updatetime;
    }

    public String getOrder_datetime() {
        return order_datetime;
    }

    public void setAllpage(int allpage) {
        this.allpage = allpage;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setDriveruserid(String driveruserid) {
        this.driveruserid = driveruserid;
    }

    public void setDrivernickname(String drivernickname) {
        this.drivernickname = drivernickname;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public void setOrder_driverevaluation(String order_driverevaluation) {
        this.order_driverevaluation = order_driverevaluation;
    }

    public void setOrder_drivercomment(String order_drivercomment) {
        this.order_drivercomment = order_drivercomment;
    }

    public void setOrder_evaluation(String order_evaluation) {
        this.order_evaluation = order_evaluation;
    }

    public void setOrder_comment(String order_comment) {
        this.order_comment = order_comment;
    }

    public void setOrder_cost(String order_cost) {
        this.order_cost = order_cost;
    }

    public void setOrder_updatetime(String order_updatetime) {
        this.order_updatetime = order_updatetime;
    }

    public void setOrder_datetime(String order_datetime) {
        this.order_datetime = order_datetime;
    }

    public void setOrder_uptime(String order_uptime) {
        this.order_uptime = order_uptime;
    }

    /**
     * Null fields are printed as "null". The output covers paging and most order fields but leaves
     * out the coordinates, order_uptime and order_remark.
     */
    @Override
    public String toString() {
        return "Order{" +
                "allpage=" + allpage +
                ", page=" + page +
                ", order_sn='" + order_sn + '\'' +
                ", userid='" + userid + '\'' +
                ", username='" + username + '\'' +
                ", driveruserid='" + driveruserid + '\'' +
                ", drivernickname='" + drivernickname + '\'' +
                ", order_status='" + order_status + '\'' +
                ", order_type='" + order_type + '\'' +
                ", order_driverevaluation='" + order_driverevaluation + '\'' +
                ", order_drivercomment='" + order_drivercomment + '\'' +
                ", order_evaluation='" + order_evaluation + '\'' +
                ", order_comment='" + order_comment + '\'' +
                ", order_cost='" + order_cost + '\'' +
                ", order_updatetime='" + order_updatetime + '\'' +
                ", order_datetime='" + order_datetime + '\'' +
                '}';
    }
}
