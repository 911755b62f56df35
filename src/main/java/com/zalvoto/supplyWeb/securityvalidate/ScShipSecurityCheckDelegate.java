/*
 * Single shared entry point that turns each shipping security check into a command object and runs
 * it. Each method builds a new SecurityCheckCommand subclass from the request input, user and
 * connection and returns its execute result directly, so no state is kept between calls.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;

import java.io.Serializable;
import java.sql.Connection;
import java.util.HashMap;

public class ScShipSecurityCheckDelegate implements Serializable {
   private static ScShipSecurityCheckDelegate instance = null;

   private ScShipSecurityCheckDelegate() {}

   /**
    * Creates the instance lazily on the first call and returns that same instance afterwards.
    */
   public static ScShipSecurityCheckDelegate getInstance() {
      if( instance == null ) {
         instance = new ScShipSecurityCheckDelegate();
      }   
      return instance;
   }

   /**
    * Throwing here stops clone from producing a second instance.
    */
   protected Object clone() throws CloneNotSupportedException
		  {
		    throw new CloneNotSupportedException();
	}

   public boolean scShipItemSecurityCheck( HashMap input, User user, Connection conn ) {
      SecurityCheckCommand cmd = new ScShipItemSecurityCheck( input, user, conn );
      return cmd.execute();
   }

   public boolean scShipHdrSecurityCheck( HashMap input, User user, Connection conn ) {
      SecurityCheckCommand cmd = new ScShipHdrSecurityCheck( input, user, conn );
      return cmd.execute();
   }

   public boolean ScShipAETCSecurityCheck( HashMap input, User user, Connection conn ) {
      SecurityCheckCommand cmd = new ScShipAETCSecurityCheck( input, user, conn );
      return cmd.execute();
   }

   public boolean scShipperSecurityCheck(HashMap input, User user, Connection conn ) {
   		SecurityCheckCommand cmd = new ScShipperSecurityCheck(input,user,conn);
   		return cmd.execute();
   }
}
