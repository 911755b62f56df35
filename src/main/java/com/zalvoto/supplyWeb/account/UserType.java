package com.zalvoto.supplyWeb.account;

import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebError;

import java.util.HashMap;

public class UserType {

  private static UserType singleton; // this holds the singleton

  /**
   * These maps are static, shared across threads and not synchronized. This class never fills
   * them.
   */
  public static HashMap keyedByPk = new HashMap();
  public static HashMap keyedByCode = new HashMap();

  static {
    try {
      // Creating the instance by reflection inside the class itself can still reach the private
      // constructor. Any failure is rethrown as SupplyWebError 1001, which aborts class
      // initialization.
      singleton =
              (UserType) Class.forName("com.zalvoto.supplyWeb.account.UserType").newInstance();
    } catch (ClassNotFoundException ex) {
      Debug.println(Debug.ERROR, "ClassNotFoundException trying to instantiate UserType");
      throw new SupplyWebError(1001);
    } catch (InstantiationException ex) {
      Debug.println(Debug.ERROR, "InstantiationException trying to instantiate UserType");
      throw new SupplyWebError(1001);
    } catch (IllegalAccessException ex) {
      Debug.println(Debug.ERROR, "IllegalAccessException trying to instantiate UserType");
      throw new SupplyWebError(1001);
    }
  }

  /**
   * private constructor, to force clients to use getInstance();
   */
  private UserType() {
  }

  /**
   * Get the one-and-only instance of UserType.
   *
   * @return a handle on the one-and-only UserType instance.
   */
  static UserType getInstance() {
    // The static block has already set singleton, so this branch does not run in practice. If it
    // did run, the new object is discarded and null is returned.
    if (singleton == null)
      new UserType();

    return singleton;
  }
}
