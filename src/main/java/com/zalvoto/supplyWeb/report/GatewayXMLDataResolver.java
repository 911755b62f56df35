/*
 * Contract for resolvers that turn an element's inputs into output values for a user.
 */
package com.zalvoto.supplyWeb.report;

import com.zalvoto.supplyWeb.account.User;

import java.sql.Connection;
import java.util.HashMap;

public interface GatewayXMLDataResolver
{

  public HashMap process(String elem, HashMap inputs, User user, Connection con) throws Exception;

}
