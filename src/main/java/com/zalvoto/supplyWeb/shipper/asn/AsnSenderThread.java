package com.zalvoto.supplyWeb.shipper.asn;

import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.gateway.GwFileLogManager;
import com.zalvoto.supplyWeb.gateway.to.Host;
import com.zalvoto.supplyWeb.processor.gateway.GatewayProcessor;
import com.zalvoto.supplyWeb.shipper.Shipper;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.Collection;

/**
 * A class used to provide asynchronous processing of transaction communication.
 * 
 */

class AsnSenderThread extends Thread {
	GwDocumentTypeBean documentTypeBean;
        Collection hosts;
        Shipper shipper;
        User user;

        /*
             Constructor.
          */
	AsnSenderThread( Collection hosts, GwDocumentTypeBean documentTypeBean, Shipper shipper, User user) {
		this.documentTypeBean = documentTypeBean;
                this.hosts = hosts;
                this.shipper = shipper;
                this.user = user;
        }

        /*
             Send transaction.
          */
	public void run() {

                try {
                    // The thread is renamed so its log lines can be told apart from other threads,
                    // for example "AsnSenderThread-3".
                    setName("AsnSender" + getName());

                    // pre-process: if there is a custom ASN Validator for this buyer, run it over the ASN before it gets sent
                    processCustomAsnValidation();

                    Debug.println(Debug.INFO, "requesting Gateway communication...");

                    // The export runs on this thread, so the caller that starts it does not wait
                    // for the gateway.
                    boolean success = GatewayProcessor.getInstance().processManualExport( hosts, documentTypeBean, user );
                    if( success ) {
                        Debug.println(Debug.INFO, "AsnSenderThread: received Gateway communication: SUCCESS.");

                    } else {
                        Debug.println(Debug.INFO, "AsnSenderThread: received Gateway communication: FAILURE.");
                                                
                    }

                } catch( Throwable t ) {
                    Debug.println( Debug.ERROR, "AsnSenderThread: Gateway communication has NOT completed successfully: " + t.toString() + ", " + t.getMessage() );
                }
        }

        /**
         * Checks the user's Buyer to determine whether there is a custom ASN validation to perform.
         * If this check finds a custom ASN validation, the export file log bean of the first host is
         * passed to SupplyWebASNParser.parse(...) together with the validation class.
         */
        private void processCustomAsnValidation() {
            Debug.println(Debug.INFO, "determining whether there is a custom ASN Validation module for this buyer");

            // if ASN Validation needs to be done
            //     do custom ASN Validation
            Connection conn = null;
            try {
                conn = ConnectionPool.getConnection();
                Class validationClass;
                
                try {
                    // ItemNotFoundException from this lookup means the buyer has no custom
                    // validator, which is a normal case and not an error.
                    validationClass = BuyerCharacteristicsManager.getCustomASNValidator( user.getEzBuyerBean(), shipper.facility, user, conn );
                    Debug.println(Debug.INFO, "custom ASN Validation found, name is " + validationClass.getName());

                } catch( ItemNotFoundException e ) {
                    Debug.println(Debug.INFO, "no custom validation exists for this buyer");
                    return; // no validator configured, so there's nothing to do
                }

                Debug.println(Debug.INFO, "locating the file and it's info");
                // Only the first host is validated. An empty hosts collection throws
                // NoSuchElementException here, which the Throwable handler below logs before
                // returning.
                Host host = (Host)hosts.iterator().next(); //there should be only one host
                Collection fileLogBeans = GwFileLogManager.listExportFileLogBeans(host.hostProfileBean, documentTypeBean, conn);

                // since there should be only one, free up the host & pull the first bean out
                host = null;
                // Only the first export file log is parsed. An empty collection throws
                // NoSuchElementException, which is logged as fatal.
                GwFileLogBean fileLogBean = (GwFileLogBean)fileLogBeans.iterator().next();
                fileLogBeans.clear();
                fileLogBeans = null;

                Debug.println(Debug.INFO, "starting custom ASN Validation");
                SupplyWebASNParser parser = new SupplyWebASNParser();
                parser.parse( fileLogBean, validationClass, user, conn );
                Debug.println(Debug.INFO, "finished custom ASN Validation");

            } catch( ItemNotFoundException e ) {
                // no file log beans could be found, so there is nothing to validate
                Debug.println(Debug.ERROR, "could not locate a single fileLogBean!");
                return;

            } catch( Throwable t ) {
                Debug.printStack("a fatal error (" + t.toString() + ") aborted the custom ASN Validation: " + t.getMessage(), t);
                return; // if there's a fatal error, do not do anything!
            } finally {
                // This runs on every path, including the early returns, so the pooled connection
                // is always given back.
                ConnectionPool.returnConnection(conn);
            }
        }
}
