/*
 * Hands out CompactGuids from one shared factory whose counter supplies the sequence number,
 * wrapping after 999999.
 */
package com.zalvoto.supplyWeb.processor.gateway;

public class CompactGuidFactory extends GuidFactoryBase
{
    private CompactGuidFactory()
    {
    }
    
    public static CompactGuidFactory getFactory()
    {
    	if (factory == null)
    		factory = new CompactGuidFactory();
        return factory;
    }

    public IGuid createGuid(String group)
    {
    	synchronized (factory)
    	{
            // wrap the sequence back to 0 once it passes the maximum
            int looks = ++counter;
            
            // Example: at 999999 the increment gives 1000000, the counter resets, and the guid
            // gets sequence 0.
            if(looks > maxCount)
                counter = 0;
    	}
        
        return new CompactGuid(getCurrentGroup(group), counter);
    }
    
    private static CompactGuidFactory factory = null;
    private volatile int counter = 0;
    private static final int maxCount = 999999;
}
