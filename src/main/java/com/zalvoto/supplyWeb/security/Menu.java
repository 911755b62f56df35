/*
 * Holds a menu's title and a list of its submenu entries in public fields.
 */
package com.zalvoto.supplyWeb.security;

import java.util.ArrayList;
import java.util.Collection;

public class Menu {

	public String menuTitle = null;
    public Collection subMenuList = new ArrayList();

}
