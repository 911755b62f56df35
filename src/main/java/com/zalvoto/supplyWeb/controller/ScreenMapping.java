package com.zalvoto.supplyWeb.controller;

import java.io.Serializable;

/**
 * Value object relating the screen names used within the application
 * with the corresponding response presenter class.
 *
 */
public class ScreenMapping
        implements Serializable {
    private String        screen;
    /**
     * Stays null only if the constructor is passed null; the loader passes an empty string when
     * the attribute is absent.
     */
    private String        responsePresenter = null;
    private String        methodToInvoke;
    /**
     * Zero means no list size was given, or the configured value could not be parsed as an
     * integer.
     */
    private int           listSize = 0;

    /**
     * @param screen
     * @param responsePresenter
     * @param methodToInvoke
     * @param listSize
     */
    public ScreenMapping(String screen, String responsePresenter, String methodToInvoke, int listSize) {
        this.screen = screen;
        this.responsePresenter = responsePresenter;
        this.methodToInvoke = methodToInvoke;
        this.listSize =  listSize;
    }
    /**
     * Returns the screen.
     * @return String
     */
    public String getScreen() {
        return screen;
    }

    /**
     * Returns the response presenter.
     * @return String
     */
    public String getResponsePresenter() {
        return responsePresenter;
    }

    /**
     * Returns the methodToInvoke.
     * @return String
     */
    public String getMethodToInvoke() {
        return methodToInvoke;
    }

    public int getListSize() {
        return listSize;
    }



    /**
     * Null fields are rendered as the text "null" by StringBuffer.append, so this never throws on
     * an unset field.
     */
    public String toString () {
        return new StringBuffer("[ScreenMapping: ")
            .append("screen=").append(screen)
            .append(", responsePresenter=").append(responsePresenter)
            .append(", methodToInvoke=").append(methodToInvoke)
            .append(", listSize=").append(listSize)
            .append("]")
            .toString();
    }
}
