package com.zalvoto.supplyWeb.controller;

import java.io.Serializable;

/**
 * Value object representing an entry in the request mapping definitions.
 *
 */
public class URLMapping
        implements Serializable {
    private String        url;
    private String        destinationUrl;
    private String        requestProcessor;
    private String        screen;
    private String        errorScreen;
    /**
     * Set to true only when the attribute value is exactly "true", case included.
     */
    private boolean       buyerSupplierLockRequired;
    private String        category;
    /**
     * The loader fills every string field with an empty string when the matching attribute is
     * absent, so none of them are null.
     */
    private String        id;

    /**
     * @param url - url-mapping element url attribute
     * @param screen - url-mapping element screen attribute
     * @param requestProcessor - url-mapping element request-handler-class attribute
     * @param destinationUrl - url-mapping element destination-url attribute
     * @param errorScreen - url-mapping element error-screen attribute
     * @param buyerSupplierLockRequired - url-mapping element buyer-supplier-lock-required attribute
     * @param category - url-mapping element category attribute
     * @param id - url-mapping element id attribute
     */
    public URLMapping(String url, String screen, String requestProcessor, String destinationUrl, String errorScreen, boolean buyerSupplierLockRequired, String category, String id) {
        this.url = url;
        this.screen = screen;
        this.requestProcessor = requestProcessor;
        this.destinationUrl = destinationUrl;
        this.errorScreen = errorScreen;
        this.buyerSupplierLockRequired = buyerSupplierLockRequired;
        this.category = category;
        this.id = id;
    }

    /**
     * Returns the Class name of the request processor.
     * @return String
     */
    public String getRequestProcessor() {
        return requestProcessor;
    }

    /**
     * gets the associated screen
     *
     * @return The screen associated with this url mapping
     */

    public String getScreen() {
        return screen;
    }

    /**
     * Returns the destinationUrl.
     * @return String
     */
    public String getDestinationUrl() {
        return destinationUrl;
    }

    /**
     * Returns the errorScreen.
     * @return String
     */
    public String getErrorScreen() {
        return errorScreen;
    }

    /**
     * Returns the method to be invoked when this request is handled.
     * The convention is that the method will be the part of the url after the final /.
     * @return String
     */
    public String getMethodToInvoke() {
        // Gives the text after the last slash, for example "/buyer/order/save" gives "save". With
        // no slash the whole url is returned, and a url ending in "/" gives an empty string.
        return url.substring(url.lastIndexOf("/") + 1);
    }

    /**
     * Returns the buyerSupplierLockRequired.
     * @return boolean
     */
    public boolean isBuyerSupplierLockRequired() {
        return buyerSupplierLockRequired;
    }

    /**
     * Returns the category.
     * @return String
     */
    public String getCategory() {
        return category;
    }

    /**
     * Returns the ID.
     * @return String
     */
    public String getId() {
        return id;
    }

    /**
     * Returns the url.
     * @return String
     */
    public String getUrl() {
        return url;
    }

    /**
     * converts to a string
     *
     * @return The string form of this url mapping
     */

    public String toString () {
        // Fields are listed in a different order from the constructor parameters, so log output
        // does not follow argument order.
        return new StringBuffer("[URLMapping: ")
            .append("url=").append(url)
            .append(", screen=").append(screen)
            .append(", requestProcessor=").append(requestProcessor)
            .append(", destinationUrl=").append(destinationUrl)
            .append(", errorScreen=").append(errorScreen)
            .append(", buyerSupplierLockRequired=").append(buyerSupplierLockRequired)
            .append(", category=").append(category)
            .append(", id=").append(id)
    		.append("]")
            .toString();
    }
}
