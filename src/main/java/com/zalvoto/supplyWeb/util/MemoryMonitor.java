package com.zalvoto.supplyWeb.util;

/**
 * This class is really usefull to show, rough, how much memory is used 
 */
public class MemoryMonitor 
{
   /* Fields =================================================================*/
   private     static final int    GC_CALLS= 10;
   /**
    * The pause after each GC request gives the collector time to run before memory is read again.
    */
   private     static final int    SLEEP_TIME_MS= 100;
   /**
    * Divides bytes by 1000, so the logged "Kb" figures are decimal kilobytes, not units of 1024.
    */
   private     static final double DIVIDE= 1000.0;
   private final double INITIAL_TOTAL_MEM;

   /* Methods ================================================================*/  
   
   public MemoryMonitor()
   {
      gc();
      INITIAL_TOTAL_MEM = Runtime.getRuntime().totalMemory()/DIVIDE;
   }


   /**
    * Logs how much total heap has grown since construction. This is a change in the heap reserved
    * by the JVM, not in live objects, so it can be negative.
    */
   public void showAllocatedMemory()
   {
      // First of all call the Gc
      gc();

      // Read the current total allocated memory
      final double TOTAL_MEM = Runtime.getRuntime().totalMemory()/DIVIDE;

      // compute the difference
      Debug.println(Debug.INFO,
            new StringBuffer().append("allocated so far: ")
                              .append(TOTAL_MEM-INITIAL_TOTAL_MEM)
                              .append(" Kb")
                              .toString());
   }


   /**
    * Calls System.gc() several times, sleeping after each call.
    */
   private static void gc()
   { 
      // An interrupt ends the loop early and is swallowed, so the thread's interrupt flag is not
      // restored.
      try
       { for( int i=0; i<GC_CALLS; i++ )
         { 
            System.gc(); 
            Thread.sleep( SLEEP_TIME_MS ); 
         }
       }
      catch(  InterruptedException e ){ }
   }

}
