package com.zalvoto.supplyWeb.gateway.scheduler;

import com.zalvoto.supplyWeb.processor.gateway.GatewayConfiguration;
import com.zalvoto.supplyWeb.util.Debug;

import edu.emory.mathcs.backport.java.util.concurrent.atomic.AtomicInteger;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Represents a download directory for an Importation job.  In general
 * there will only be as many DownloadDirectory objects as there are
 * FTPJobs running.
 * 
 * While it is not desirable to have multiple resource locators to the same
 * directory, it is hard to avoid that.  DownloadDirectory makes sure that
 * only as many DownloadDirectory as are need are available, making it
 * less likely that this will occur.
 */
public class DownloadDirectory {
    
    /**
     * Any DownloadDirectories that are not in use are stored in this
     * Set for later use.
     */
	private static final Set available = new HashSet();
    
    /**
     * We give each DownloadDirectory (subdirectory) an incremental integer
     * name.
     */
	private static AtomicInteger nextNumber = new AtomicInteger( 0 );
	private int number;
	
	/**
	 * The constructor is private so the only way a new DownloadDirectory can be
	 * created is by calling getAvailableDirectory().  That makes sure that no
	 * two code points can get the same DownloadDirectory.
	 *
	 * @param number The number of the DownloadDirectory to create.  See comment
	 * for the nextNumber field.
	 */
	private DownloadDirectory(int number) {
		this.number = number;
		// The directory is created eagerly under the configured base path; if mkdirs fails nothing
		// is logged and construction still succeeds.
		String basePath = GatewayConfiguration.getInstance().getPath( "ftp_in" );
		File directory = new File( basePath, getName() );
		if (!directory.isDirectory()) {
			if (directory.mkdirs()) {
				Debug.println(Debug.INFO, "Created directory: " + directory );
			}
		}
	}
    
    /**
     * @return The name of the DownloadDirectory. The name is just the 
     * word "thread" followed by the number, as opposed to a file path.
     */
    public String getName() {
        // The number alone determines the name, so two objects with equal numbers point at the
        // same subdirectory, for example number 3 gives "thread3".
        return "thread" + number;
    }
    
	/**
	 * Equivalent to value equality, two DownloadDirectory objects are the same
	 * if their number fields are the same.
	 */
    public boolean equals( Object other ) {
    	// The instanceof test also rejects null before the identity shortcut.
    	if ( !( other instanceof DownloadDirectory ) ) { return false; }
    	if ( this == other ) { return true; }
    	DownloadDirectory rhs = (DownloadDirectory)other;
		return new EqualsBuilder().
			append( this.number, rhs.number ).
			isEquals();    	
    }
    
    /**
     * @return int The hashcode
     */
    public int hashCode() {
		// Hashes only the number so it stays consistent with equals, which the available set
		// relies on.
		return new HashCodeBuilder().
			append( number ).
			toHashCode();
    }
    
    /**
     * Checks to see if any totally unused DownloadDirectory are available.  If so
     * return one.  If not create a new DownloadDirectory object and return that.
     * 
     * @return An unused DownloadDirectory.
     */
    public static synchronized DownloadDirectory getAvailableDirectory() {
    	// A new number is issued only when the pool is empty, so the count of distinct directories
    	// never exceeds the peak number handed out at once.
    	if (available.isEmpty()) {
    		return new DownloadDirectory( nextNumber.getAndIncrement() );
    	}
    	// Which pooled directory comes back is unspecified, because HashSet iteration order is
    	// arbitrary.
    	DownloadDirectory rc = (DownloadDirectory)available.iterator().next();
    	available.remove( rc );
    	return rc;
    }
    
    /**
     * Returns a DownloadDirectory back into the available pool.  Note this does
     * not delete the directory or it's contents.
     * 
     * @param directory The DownloadDirectory that should now be made available
     * for future use.
     */
    public static synchronized void returnDirectory( DownloadDirectory directory ) {
    	// Null is ignored; returning the same directory twice leaves one set entry, since the set
    	// deduplicates by number.
    	if (directory != null) {
    		available.add( directory );
    	}
    }
}
