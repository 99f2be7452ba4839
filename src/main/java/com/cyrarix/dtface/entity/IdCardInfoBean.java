/*
 * Plain holder of the fields read from an ID card, all strings except the certified flag.
 */
package com.cyrarix.dtface.entity;

public class IdCardInfoBean {
    public String addr;
    public String birth;
    public String gender;
    public String idCardNumber;
    public String name;
    public String nation;
    public String agency;
    public String issueDate;
    public String expiryDate;
    /**
     * Defaults to false when never set, so an unfilled object reads as not certified, and toString
     * prints it unquoted, e.g. certified=false.
     */
    public boolean certified;

    @Override
    public String toString() {
        return "IdCardInfoBean{" +
                "addr='" + addr + '\'' +
                ", birth='" + birth + '\'' +
                ", gender='" + gender + '\'' +
                ", idCardNumber='" + idCardNumber + '\'' +
                ", name='" + name + '\'' +
                ", nation='" + nation + '\'' +
                ", agency='" + agency + '\'' +
                ", issueDate='" + issueDate + '\'' +
                ", expiryDate='" + expiryDate + '\'' +
                ", certified=" + certified +
                '}';
    }
}
