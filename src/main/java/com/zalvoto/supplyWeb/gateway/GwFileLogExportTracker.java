/*
 * Keeps file log ids in one shared, lazily created instance, through static add, contains and
 * remove calls on its stack.
 */
package com.zalvoto.supplyWeb.gateway;

import java.util.Stack;

public class GwFileLogExportTracker {
     
    Stack<Long> gwFileLogStack = new Stack<Long>();
    
    /**
     * The JVM initialises this holder class only on the first getInstance call, so exactly one
     * tracker is created.
     */
    private static final class GwFileLogExportTrackerHolder {
            static final GwFileLogExportTracker  gwFileLogExportTracker = new  GwFileLogExportTracker();
    }
    
    /**The shared instance is created when the holder class is first used
     * 
     * @return
     */
    public static  GwFileLogExportTracker getInstance() {
            return GwFileLogExportTrackerHolder.gwFileLogExportTracker;
    }
    
    public static void addGwFileLog(Long gwFileLogId){
        
        getInstance().gwFileLogStack.add(gwFileLogId);
    }
    
    public static boolean doesGwFileLogExists(Long gwFileLogId){
        return getInstance().gwFileLogStack.contains(gwFileLogId);
    }
    
    public static void deleteGeFileLog(Long gwFileLogId){
        
        // add allows duplicates, and this removes only the first matching id, so an id added twice
        // still counts as present afterwards.
        getInstance().gwFileLogStack.remove(gwFileLogId);
    }
}
