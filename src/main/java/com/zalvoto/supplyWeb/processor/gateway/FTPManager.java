package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.gateway.to.Host;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;

import java.io.IOException;

/**
 * FTPManager
 * This handles creating a new FTP handler, getting a list of files for that host
 */

public class FTPManager {
	

	/**
	 *    loadFTPAndGetFileList - This loads from the host the list of files available full description
	 *    This does not load/display the files; use getFile for that.
	 * @param host		a host with the host information filled in 
	 * @return 		the given host with the ftpList filled in if there is a list of files. The files
	 * 			are not being put into the list here. Call getFile for that. 
	 */
	public static Host loadFTPAndGetFileList (Host host){
		Debug.println(Debug.INFO,"Trying to get the connect and get a list of files");
		// Used as the retry count when the configured value is not a number.
		int maxRetries = 2;
        try {
			GatewayConfiguration gc = GatewayConfiguration.getInstance();
			maxRetries = Integer.parseInt(gc.getRetries("FTP_Connection"));
		}catch (NumberFormatException nfe){
			Debug.println(Debug.WARNING,"getting maxRetries from gatewayConfig threw NumberFormatException - " + nfe.getMessage());
		}
		// get a list of files on the given host
		boolean connected = false;
		// Each attempt uses a new handler; the loop stops at the first successful connection.
		for (int trialNumber = 0; (trialNumber < maxRetries) && (!connected); trialNumber++ ){
			FtpHandler ftpHandler = new FtpHandler();
			try{
				connected = ftpHandler.connect(host);
			}catch(IOException ioe){
				Debug.println(Debug.ERROR,"Exception Connecting: " + ioe.getMessage());
                // drop through so that a later attempt may still succeed
			}
			if (connected){
				loadFileList(host,ftpHandler);			
				host.message = null;
			}else {
				host.message = new Message(9100);
				}
		}
		return host;
	}
	/**
	 * loadFileList - get the list of files at a given level of a given host's ftp
	 * @param host 			a given host for which the files are fetched
	 * @param ftpHandler	the handler to do the dirty work
	 */
	private static void loadFileList(Host host,FtpHandler ftpHandler){
		
		String operatingSystem = host.hostProfileBean.getOpSysCd();
		try{
			ftpHandler.setOSFormat(operatingSystem);
			GatewayConfiguration gc = GatewayConfiguration.getInstance();
			String startPath = gc.getFTPStartPath("ManualImport");			
			ftpHandler.setDirectory(startPath);
			FtpListReply ftpList = ftpHandler.getFileList(operatingSystem);
			// The connection is closed before the list is inspected, so the reply must already
			// hold every entry.
			ftpHandler.close();
			if (ftpList == null ){
				host.ftpList = new Message(9004);			
				return;
			}
			int numberOfFiles = 0;
			// count the entries of type 2 (plain files)
			for (int i = 0; i < ftpList.name.length; i++){
				// Only entries of type 2 are counted, so a listing holding just other entry types
				// is reported as empty (9004).
				if (ftpList.type[i] == 2){
					numberOfFiles++;
				}
			}
			if (numberOfFiles > 0){
				host.ftpList = ftpList;
			}else {
				host.ftpList = new Message(9004);
			}
		}
		catch (IOException ioe){
			// On an I/O failure the handler is not closed here.
			host.ftpList = new Message(9101);			
		}		
		
	}

}
