package com.calridor.subsidy.bj.entity;

import java.util.List;

/**
 * One kind of machine a driver works with, as listed in OpeServiceDetailsResult.
 */
public class OperationMachineBean {

    private String name;
    /**
     * How many machines of this kind the driver has.
     */
    private int number;
    /**
     * Picture urls.
     */
    private List<String> photos;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }
}
