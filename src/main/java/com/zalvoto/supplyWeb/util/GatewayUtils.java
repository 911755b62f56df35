package com.zalvoto.supplyWeb.util;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.GwHostProtocolTypeEnum;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Iterator;
import java.util.TimeZone;

public class GatewayUtils 
{

	/**
	 * Loads the buyer profile for a given user.
	 * 
	 * This returns the buyer's first host profile that is not VAN based.
	 * 
	 * @param user user to load buyer profile for
	 * @param con use connection
	 * @return buyer based host profile 
	 */
	public static GwHostProfileBean loadBuyerProfile( User user, Connection con )
	{
		//filter the list to only the buyer
		GwHostProfileFilterBean filter = new GwHostProfileFilterBean();
		// Only profiles belonging to this user's buyer are loaded.
		filter.setEzBuyerId( new Long( user.getEzBuyerBean().getEzBuyerId() ) );
		try
		{
			//search for the buyer's host profile
			Collection profiles = GwDaoFactory.getGwHostProfileDao().filterLoad( filter, con );
			//filter out the VAN based host profiles, if one exists
			GwHostProfileBean hostProfile = null;
			// The first non-VAN profile in the order the DAO returns wins. Any others after it are
			// ignored.
			for( Iterator it = profiles.iterator(); it.hasNext(); )
			{
				GwHostProfileBean profile = (GwHostProfileBean) it.next();
				//this should be the buyer's host profile. ensure it is not a VAN profile
				if ( GwHostProtocolTypeEnum.VAN.matches( profile ) == false )
				{
					hostProfile = profile;
					break;
				}
			}
			//no profile...
			if ( hostProfile == null ) throw new ItemNotFoundException();

			return hostProfile;
		}
		catch ( ItemNotFoundException e )
		{
			//this should not happen
			throw new SupplyWebSystemError( 5008 );
		}
	}
	
	public static String generateXmlDateTime( EzDate ezdate )
	{
		// The 'Z' is a literal, so the formatter is set to UTC to make the text true UTC
		// whatever the JVM default time zone is.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
		formatter.setTimeZone( TimeZone.getTimeZone( "UTC" ) );
		return formatter.format( ezdate.getDate() );
	}

	public static String generateXmlTime( EzDate ezdate )
	{
		SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
		return formatter.format( ezdate.getDate() );
	}

	public static String generateXmlDate( EzDate ezdate )
	{
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		return formatter.format( ezdate.getDate() );
	}

	/**
	 * Writes the given content String out to the given File.
	 * @param file a File to write the content to
	 * @param string the XML String to write
	 * @throws IOException if there was a problem writing the file
	 */
	public static void writeFile( File file, String string ) throws IOException
	{
		//just write the file to disk as UTF-8
		BufferedOutputStream output = new BufferedOutputStream( new FileOutputStream( file ) );
		// The content is always encoded as UTF-8, whatever the platform's default charset is.
		output.write( string.getBytes( "UTF-8" ) );
		// close() is not in a finally block, so when write throws, the stream stays open.
		output.close();
		output = null;
	}

}
