package com.zalvoto.supplyWeb.processor.gateway;

public class XMLPOAdjustment
{
    /**
     * All values are kept as received text. amount is never parsed, so it may be null or
     * non-numeric.
     */
    private String amount;
    private String code;
    private String text;

    /**
     * Sets the 'amount' attribute value
     * @param value the amount value in a String
     */
    public void setAmountValue(String value)
    {
        this.amount = value;
    }
    /**
     * Returns the 'amount' attribute value
     * @return the amount value in a String
     */
    public String getAmount()
    {
        return this.amount;
    }

    /**
     * Sets the 'code' attribute value
     * @param value the code value in a String
     */
    public void setCodeValue(String value)
    {
        this.code = value;
    }
    /**
     * Returns the 'code' attribute value
     * @return the code value in a String
     */
    public String getCode()
    {
        return this.code;
    }

    /**
     * Sets the 'text' attribute value
     * @param value the text value in a String
     */
    public void setTextValue(String value)
    {
        this.text = value;
    }
    /**
     * Returns the 'text' attribute value
     * @return the text value in a String
     */
    public String getText()
    {
        return this.text;
    }
}
