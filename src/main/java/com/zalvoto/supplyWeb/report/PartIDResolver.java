/*
 * Adds a generated part id to the inputs map and returns that same map.
 */
package com.zalvoto.supplyWeb.report;

import com.zalvoto.supplyWeb.account.User;

import java.sql.Connection;
import java.util.HashMap;

public class PartIDResolver implements GatewayXMLDataResolver
{
  /**
   * Shared by all instances; ids run PARTID-0, PARTID-1 and on.
   */
  private static int id = 0;

  public HashMap process(String elem, HashMap inputs, User user, Connection con) throws Exception
  {
    // make up a part id
    inputs.put("part_id", new StringBuffer("PARTID-").append(id++).toString());
    return inputs;
  }

}
