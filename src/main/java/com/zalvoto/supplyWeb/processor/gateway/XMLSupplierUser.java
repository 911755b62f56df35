package com.zalvoto.supplyWeb.processor.gateway;

/**
 * Contains supplier specific user information.
 * One instance is created for each <User> tag.
 */
public class XMLSupplierUser
{
    /**
     * Name and email are stored as read. Either one stays null when its element is missing.
     */
    private  String  name = null;
    private  String  email = null;

    public  String  getName()
    {
    	return name;
    }

    public  String  getEmail()
    {
    	return email;
    }

    public void setNameValue(String n)
    {
    	name = n;
    }

    public void setEmailValue(String e)
    {
    	email = e;
    }
}
