/*
 * Plain holder of the licence text fields, all public strings with no checks on their content.
 */
package com.cyrarix.dtface.entity;

public class BusinessLicenseInfo {
    public String address;
    public String companyName;
    public String corporation;
    public String dateOfEstablishment;
    public String idNum;
    public String periodOfValidity;
    public String socialCreditCode;

    @Override
    public String toString() {
        // Unset fields print as the quoted word null, e.g. address='null', because string
        // concatenation turns a null reference into "null".
        return "BusinessLicenseInfo{" +
                "address='" + address + '\'' +
                ", companyName='" + companyName + '\'' +
                ", corporation='" + corporation + '\'' +
                ", dateOfEstablishment='" + dateOfEstablishment + '\'' +
                ", idNum='" + idNum + '\'' +
                ", periodOfValidity='" + periodOfValidity + '\'' +
                ", socialCreditCode='" + socialCreditCode + '\'' +
                '}';
    }
}
