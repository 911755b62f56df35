/*
 * Streams a file to the browser as an octet-stream download, either a file named directly in the
 * request or one that prepareFile extracts from a database upload row. init must run first because
 * it sets the static downloadDir, which both paths rely on: direct files must resolve inside it,
 * and extracted files are written into it. handleRequest picks the file and sends it through
 * streamFile. In a finally block it then deletes the file, unless the request passes deleteYn with
 * a value other than "true".
 */
package com.zalvoto.supplyWeb.controller;

import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.problemReporting.dpr.facade.WebManageDprFacade;
import com.zalvoto.supplyWeb.shipper.ShipperManager;
import com.zalvoto.supplyWeb.util.Debug;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Connection;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Passes a file to a browser.
 *
 */
public class DownloadServlet extends HttpServlet {

    /**
     * Static, so every instance of this servlet shares the directory set by the last init call.
     */
    private static File downloadDir; //configured in web.xml
    /**
     * Read size in bytes for each copy step in streamFile.
     */
    private static final int BUFFER_SIZE = 100; 

    /**
     * Called by the Servlet engine during initialisation.
     *
     * @param config the servlet configuration
     *
     * @exception ServletException if an exception occurs
     */
    public final void init(ServletConfig config) throws ServletException {

        super.init(config);
        Debug.println(Debug.INFO, "begin...");

        // Read from the servlet context init parameters, not the servlet's own; if the parameter
        // is absent, new File(null) throws NullPointerException and init fails.
        String downloadTempDirectory = config.getServletContext().getInitParameter("downloadTempDirectory");
        Debug.println(Debug.INFO, "setting downloadTempDirectory to "+downloadTempDirectory);
        downloadDir = new File(downloadTempDirectory);
        
        // Creates the directory and any missing parents; if mkdirs fails, nothing is logged and
        // init still completes.
        if (!downloadDir.isDirectory()) {
        	if (downloadDir.mkdirs()) {
                System.out.println("Created new Directory: "+downloadTempDirectory);
            }
        }
        
        Debug.println(Debug.INFO, "end.");
    }

    /* called by the Servlet engine when a get/post is received. */
    public final void doGet(HttpServletRequest request,
                            HttpServletResponse response)
        throws ServletException, IOException {

        handleRequest(request, response);
    }

    /* called by the Servlet engine when a get/post is received. */
    public final void doPost(HttpServletRequest request,
                             HttpServletResponse response)
        throws ServletException, IOException {

        handleRequest(request, response);
    }

    private void handleRequest(HttpServletRequest request,
                               HttpServletResponse response)
        throws ServletException, IOException {

        Debug.println(Debug.INFO, "begin...");

        File theFile = null;
        boolean isSystemFile = false;
        // A non-empty systemFile selects the direct-file path; otherwise the t, c and pk
        // parameters are used.
        String systemFileName = request.getParameter("systemFile");
        String systemFileDir = request.getParameter("systemFileDir");
        if (systemFileName != null && systemFileName.length() > 0) {
            isSystemFile = true;
        }

        if (isSystemFile) {
            // systemFileDir may be null, in which case File resolves systemFileName against the
            // working directory, and the containment check below decides whether it is served.
            theFile = new File(systemFileDir, systemFileName);
            // When the resolved file lies outside downloadDir or does not exist, the method
            // returns without setting any status or body. Nothing is deleted, because the try with
            // the delete step has not been entered yet.
            if (!isWithinDirectory(downloadDir, theFile)) {
                Debug.println(Debug.WARNING, "File is outside the download directory: "+systemFileDir+systemFileName);
                Debug.println(Debug.INFO, "end...");
                return;
            }
            if (!theFile.exists()) {
                Debug.println(Debug.WARNING, "Cannot find file: "+systemFileDir+systemFileName);
                Debug.println(Debug.INFO, "end...");
                return;
            }
        }
        else {
            // get theFile using prepareFile()

            // parse the request's parameters
            String tableName = request.getParameter("t");
            String columnName = request.getParameter("c");
            // A missing or non-numeric pk throws NumberFormatException here, before the try, so no
            // deletion step runs.
            long pk = Long.parseLong(request.getParameter("pk"));
    
            theFile = prepareFile(tableName, columnName, pk);
        }
        
        try {
	        // prepareFile returns null for an unknown table and column pair or a missing row, and
	        // that becomes a 404.
	        if (theFile == null) {
	            // not found
	            response.sendError(HttpServletResponse.SC_NOT_FOUND);
	            return;
	        }
	
	        ServletOutputStream out = response.getOutputStream();
	        response.setContentType("application/octet-stream");
	        if (isSystemFile) {
	            // Only direct files get a suggested file name; extracted files are sent without
	            // Content-Disposition.
	            response.setHeader("Content-Disposition", "attachment;filename=" + systemFileName);
	        }
	        response.setContentLength((int)theFile.length());
	        streamFile(theFile, out);
        } finally {
        	
        	//delete file afterwards
    	    
    	    String deleteYnString = request.getParameter("deleteYn");
            // Deletion is the default: with no deleteYn the file is removed after streaming,
            // direct files included. Boolean.valueOf treats only "true", ignoring case, as true,
            // so deleteYn=no and deleteYn=1 both keep the file, and it never returns null. Because
            // this runs in finally, the file is deleted even when streaming fails.
            if (deleteYnString == null) {
            	deleteYnString = "true";
            }
            
            Boolean deleteYn = Boolean.valueOf (deleteYnString);
            if (deleteYn != null && deleteYn.booleanValue() && theFile != null) {
            	theFile.delete();
            }
        }

        Debug.println(Debug.INFO, "end...");
    }


    /**
     * Opens a pooled connection and asks the owning component to write the upload's content into
     * downloadDir, returning that file. Only prFileUpload and scFileUpload with column
     * fileContentBt are accepted; any other pair gives null. ItemNotFoundException is logged and
     * mapped to null, while other exceptions propagate. The connection goes back to the pool in
     * every case.
     */
    protected File prepareFile(final String tableName, final String columnName, final long pk) throws IOException {

        Connection conn = null;
        File uploadedFile;

        try {
        	conn = ConnectionPool.getConnection();
                    
            if (tableName.equals("prFileUpload") && columnName.equals("fileContentBt")) {
                WebManageDprFacade facade = new WebManageDprFacade();
                uploadedFile = facade.getUploadedFile(pk, downloadDir, conn);
            }
            else if (tableName.equals("scFileUpload") && columnName.equals("fileContentBt")) {
                uploadedFile = ShipperManager.getUploadedFile(pk, downloadDir, conn);
            }
            else {
                //invalid
                uploadedFile = null;
            }

        } catch (ItemNotFoundException e) {
            Debug.println(Debug.ERROR, "could not find file for "+
                "tableName="+tableName+
                ", columnName="+columnName+
                ", pk="+pk);
            return null;
        } finally {
            ConnectionPool.returnConnection(conn);
        }

        return uploadedFile;

    }

    /**
     * Compares canonical paths, so ".." segments are resolved first. The separator added to the
     * base stops a sibling with a shared prefix from matching: with base /data/dl, the file
     * /data/dl2/x.txt fails because it does not start with /data/dl/. The directory itself also
     * fails, since its canonical path has no trailing separator.
     */
    private static boolean isWithinDirectory(final File dir, final File file) throws IOException {
        String base = dir.getCanonicalPath();
        if (!base.endsWith(File.separator)) {
            base = base + File.separator;
        }
        return file.getCanonicalPath().startsWith(base);
    }

    /**
     * Copies the file in BUFFER_SIZE chunks until read returns -1. The input stream is closed in
     * finally, but the output stream is left open.
     */
    protected void streamFile(final File file, final OutputStream os) throws FileNotFoundException, IOException {

        InputStream is = new BufferedInputStream(new FileInputStream(file));

        Debug.println(Debug.INFO, "reading the blob");
        final byte[] buffer = new byte[BUFFER_SIZE];
        int length;
        try {
            while ((length = is.read(buffer)) != -1) {
                os.write(buffer, 0, length);
            }
        } finally {
            is.close();
        }
    }

}
