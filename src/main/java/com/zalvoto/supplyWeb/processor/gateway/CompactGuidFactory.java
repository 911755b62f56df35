package com.zalvoto.supplyWeb.processor.gateway;

/**
 * Singleton that hands out guids with a sequence number that wraps around.
 */
public class CompactGuidFactory extends GuidFactoryBase
{
    private CompactGuidFactory()
    {
    }
    
    public static synchronized CompactGuidFactory getFactory()
    {
    	if (factory == null)
    		factory = new CompactGuidFactory();
        return factory;
    }

    public IGuid createGuid(String group)
    {
    	// The lock is on the factory instance, so getFactory must be called before createGuid, or
    	// factory is null.
    	int seq;
    	synchronized (factory)
    	{
            // wrap the sequence back to 0 once it passes the maximum
            int looks = ++counter;
            
            // After 999999 the counter is reset to 0, so sequences run from 1 up to 1000000, then
            // restart at 0.
            if(looks > maxCount)
                counter = 0;
            seq = counter;
    	}
        
        // The counter is read inside the lock, so the sequence used matches the value that was
        // just set.
        return new CompactGuid(getCurrentGroup(group), seq);
    }
    
    private static CompactGuidFactory factory = null;
    private volatile int counter = 0;
    private static final int maxCount = 999999;
}
