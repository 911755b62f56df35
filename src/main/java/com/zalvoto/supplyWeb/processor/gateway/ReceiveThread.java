/*
 * Runs a gateway manual export off the caller's thread: the constructor stores the hosts, user and
 * both export flags, and run passes them to the GatewayProcessor singleton's processManualExport,
 * then logs success or failure.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.util.Debug;

import java.util.Collection;

/**
 * Calls the gateway from a separate thread.
 */
public class ReceiveThread extends Thread{
  Collection hosts;
  User user;
  boolean autoExport;
  boolean manualExport;
  
  public ReceiveThread(Collection hosts, User user, boolean autoExport,
  boolean manualExport){
    this.hosts = hosts;
    this.user = user;
    this.autoExport = autoExport;
    this.manualExport = manualExport;
  }
  
  public void run(){
    try{
      Debug.println(Debug.INFO,"ReceiveThread: requesting Gateway communication...");
      GatewayProcessor gatewayProcessor = GatewayProcessor.getInstance();
      boolean success = gatewayProcessor.processManualExport(hosts, user, autoExport,
         manualExport);
      if (success){
        Debug.println(Debug.INFO,"ReceiveThread: received Gateway communication: SUCCESS.");
      }else{
        Debug.println(Debug.INFO,"ReceiveThread: received Gateway communication: FAILURE.");
      }
    }catch(Throwable t){
      // Catching Throwable logs any error from the export at INFO level instead of letting it end
      // the thread silently; the starting code receives no result either way.
      Debug.println(Debug.INFO,"ReceiveThread: Gateway communication has NOT completed successfully: "
         +t.toString()+", "+t.getMessage());
    }
  }
}
