/*
 * Publishes a production invoice to gateway hosts and stores production invoices received through
 * an API. publishInvoice builds the invoice text and writes it to a temporary file. It then finds
 * the buyer's sending host profile and the buyer and supplier hosts that accept production
 * invoices, and hands them all to putInSendBox. putInSendBox logs one file log row per recipient,
 * copies the file into the production invoice outbox under a per-row name, commits, deletes the
 * temporary file and starts a sender thread. createProdInvoiceFromAPI inserts addresses, the
 * header, header taxes and adjustments, then each line with its taxes and adjustments, all on the
 * caller's connection.
 */
package com.zalvoto.supplyWeb.billing.prodInvoice;

import com.zalvoto.supplyWeb.account.Buyer;
import com.zalvoto.supplyWeb.account.GwBuyerSupplierManager;
import com.zalvoto.supplyWeb.account.Supplier;
import com.zalvoto.supplyWeb.account.SupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.bil.BilDaoFactory;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceAdjBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceLiAdjBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceLiBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceLiTaxBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceTaxBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.gateway.GwHostManager;
import com.zalvoto.supplyWeb.gateway.StatusLogManager;
import com.zalvoto.supplyWeb.gateway.to.DocumentFormat;
import com.zalvoto.supplyWeb.gateway.to.Host;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.GwFileFmtEnum;
import com.zalvoto.supplyWeb.processor.gateway.GatewayConfiguration;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.FileUtil;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import com.branerix.supplyWeb.prodInvoice.bo.ProdInvoice;
import com.branerix.supplyWeb.prodInvoice.to.GwProdInvoiceTO;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Declares no fields, so the methods share state only through the connection, the files on disk
 * and the Host objects passed between them; every method is static except
 * createProdInvoiceFromAPI.
 */
public class GwProdInvoiceManager {

  /**
   * Runs in order: build and write the file, find the sending host, find the recipients and send,
   * then commit; only the find-recipients-and-send step rolls back and removes the temporary file
   * on failure.
   */
  public static void publishInvoice(ProdInvoice prodInvoice, User user, Connection conn)
    throws SupplyWebMessageException {

    String parentFile = GatewayConfiguration.getInstance().getPath("temporary");
		// The name is a dash, the current time in milliseconds, a dash, the user's external
		// supplier id and ".prodinv", e.g. time 1000 and supplier "S1" give "-1000-S1.prodinv".
		String childFile = "-" + EzDate.getCurrentDate().getDate().getTime() + "-" + user.getEzBuyerSupplierBean().getExSupplierIdTx() + ".prodinv";
		File prodInvoiceFile = new File(parentFile,childFile);
		GwProdInvoiceBuilder builder = new GwProdInvoiceBuilder(prodInvoice, user);
		StringBuffer sb = builder.build(conn);
		
		try {
			// A write failure becomes system error 53524 before any host lookup, so no file log
			// rows exist yet.
			writeFile(prodInvoiceFile, sb);
		} catch (IOException ioe) {
			Debug.println(Debug.ERROR, "Exception thrown by GwProdInvoiceBuilder.writeFile() trying to write out the Prod. Invoice file" + ioe.getMessage());
			throw new SupplyWebSystemError(53524);
		}
    
    
 		/* we need to know who the "from host" is (the Buyer's) */
 		GwHostProfileBean fromHost = loadBuyerProfile(user, conn);
    

    
    
    /* we need to know who the "to hosts" are (the Buyer's and Supplier's) */
    try {
			Collection toHostColl = loadProfilesInterestedInCopy(user, conn);
			// A null name makes putInSendBox record the temporary file's own name as the original
			// name.
			String originalFileName = null;
			GwProdInvoiceManager.putInSendBox(prodInvoiceFile, fromHost, toHostColl, originalFileName, user, conn);
    } catch (Exception e) {
      Debug.println(Debug.WARNING, "Could not send to customer");    
      try {
        conn.rollback();
      } catch (SQLException sqle) {
        Debug.println(Debug.ERROR, "SQLException in trying to rollback Prod Invoice events.  Message = " + sqle.getMessage());
      }
      // The exists check is needed because putInSendBox deletes the temporary file itself once its
      // rows are committed.
      if (prodInvoiceFile.exists() && !prodInvoiceFile.delete()) {
        Debug.println(Debug.WARNING, "could not delete temp file: " + prodInvoiceFile.getPath());
      }
      // Message exceptions and runtime exceptions are rethrown unchanged after cleanup; any other
      // exception becomes message 53525.
      if (e instanceof SupplyWebMessageException) {
        throw (SupplyWebMessageException) e;
      }
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      throw new SupplyWebMessageException(53525);
    } 
    
      
    //  commit
    try {
      // By this point the sender thread has already started, so a commit failure here, reported as
      // system error 1006, does not stop the send.
      conn.commit();
    } catch (SQLException sqle) {
      Debug.println(Debug.ERROR, "SQLException in trying to commit, storing Prod Invoice events.  Message = " + sqle.getMessage());
      throw new SupplyWebSystemError(1006);
    }  
  }

	/**
	 * Returns whichever profile filterLoad yields first for the user's buyer; having no profile at
	 * all becomes system error 53525.
	 */
	private static GwHostProfileBean loadBuyerProfile(User user, Connection con) {
		GwHostProfileFilterBean filter = new GwHostProfileFilterBean();
		filter.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
		try {
			GwHostProfileBean hostProfile = (GwHostProfileBean) GwDaoFactory.getGwHostProfileDao().filterLoad(filter, con).iterator().next();
			return hostProfile;
		} catch (ItemNotFoundException e) {
			throw new SupplyWebSystemError(53525);
		}
	}

	/**
	 * Encodes with the platform default charset and replaces any existing file at that path.
	 */
	public static void writeFile(File file, StringBuffer xmlContent) throws IOException {
		BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(file));		
		output.write(xmlContent.toString().getBytes());
		output.close();
		output = null;
	}
  
  /**
   * For every recipient in toHosts this creates a file log row, renames and copies the temporary
   * file into the outbox, and attaches the row to the Host; it then commits, deletes the temporary
   * file and starts the sender with the same toHosts collection.
   */
  private static void putInSendBox(File prodInvoiceFile, GwHostProfileBean fromHost, Collection toHosts, String originalFileName, User user, Connection con) {
  	String tempFilePath = prodInvoiceFile.getParent() + File.separator;
  	String asnFilePath = GatewayConfiguration.getInstance().getPath("Prod Inv") + File.separator;
  	String fileName = prodInvoiceFile.getName();
  	if (originalFileName == null) {
  		originalFileName = fileName;
  	}
  	// From here the temporary file is addressed only through tempFilePath and fileName, which are
  	// rebuilt into a File after the loop.
  	prodInvoiceFile = null;

		Long fromGwHostProfileId = new Long(fromHost.getGwHostProfileId());
		
		Iterator i = toHosts.iterator();
		while (i.hasNext()) {
			Host host = (Host) i.next();
			String fileNameForThisProfile = fileName;
			Long toHostProfile;
			// A Host without a profile is an email copy, logged with a null destination profile;
			// this null later decides whether a status log row is written.
			if (host.hostProfileBean == null) {
				Debug.println(Debug.INFO,"email copy...");
				toHostProfile = null;
			} else {
				Debug.println(Debug.INFO,"ftp copy...");
				toHostProfile = new Long(host.hostProfileBean.getGwHostProfileId());
			}
			// The row is first created with the unprefixed temporary name; the name stored later
			// carries the id this create assigns.
			GwFileLogBean fileLogBean = new GwFileLogBean(new Long(GwDocTypeEnum.PROD_INV.getId()), 
																									  fromGwHostProfileId,
																									  toHostProfile,
																									  new Long(10082),
																									  new Long(GwFileFmtEnum.XML.getId()),
																									  originalFileName,
																									  fileNameForThisProfile,
																									  Boolean.FALSE, null);
			try {
				GwDaoFactory.getGwFileLogDao().create(fileLogBean, user, con);		
			} catch (ItemAlreadyExistsException e) {
				Debug.println(Debug.ERROR,"failed at inserting into gw_file_log!!!");
				throw new SupplyWebSystemError(53526);
			}
			
			// Prefixing the row id keeps each recipient's copy under its own name in one outbox,
			// e.g. id 42 and "-1000-S1.prodinv" give "42-1000-S1.prodinv".
			fileNameForThisProfile = Long.toString(fileLogBean.getGwFileLogId()) + fileNameForThisProfile;

			String sourceFileName = tempFilePath + fileName;
			File sourceFile = new File(sourceFileName);
			Debug.println(Debug.INFO,"request to send an asn: " + fileNameForThisProfile);
			
			fileLogBean.setSupplyWebFileNm(fileNameForThisProfile);
			fileLogBean.setOriginalFileNm(originalFileName);
			// A zero-length file is recorded as size 1, so an empty invoice file still shows a
			// size of 1 rather than 0; a 2048-byte file is recorded as 2048.
			if (sourceFile.exists()) {
				if (sourceFile.length() == 0) {
					fileLogBean.setFileSizeAm(new Long(1));
				} else {
					fileLogBean.setFileSizeAm(new Long(sourceFile.length()));
				}
			}
			try {
				// A failed update is only logged; the copy below still happens with the row as
				// created.
				if (!GwDaoFactory.getGwFileLogDao().store(fileLogBean, user, con)) {
					Debug.println(Debug.ERROR,"could not update gw_file_log!?");
				}
			} catch (ItemAlreadyExistsException ie) {
				Debug.println(Debug.WARNING,"could not update");
			}

			// Only email copies get a status log entry, with code 8010 and the original and outbox
			// names as the single parameter; any failure there is logged and swallowed.
			if (fileLogBean.getToHostProfileId() == null) {
				try {
					ArrayList errorParms = new ArrayList();
					String statusFileName = "Prod Inv: " + fileLogBean.getOriginalFileNm() + " (SupplyWeb File Name: " + fileLogBean.getSupplyWebFileNm() + ")";
					errorParms.add(statusFileName);
					StatusLogManager.create(8010L, fileLogBean, errorParms, user, con);
				} catch (Throwable t) {
					Debug.println(Debug.ERROR,"failed at inserting into gw_status_log!!!: " + t.toString() + ", " + t.getMessage());
				}
			}
			String destinationFileName = asnFilePath + fileNameForThisProfile;
			try {
				// Each recipient gets a copy of the same temporary source; a copy failure throws
				// system error 9012 and leaves earlier copies in the outbox.
				FileUtil.copy(sourceFileName, destinationFileName);
			} catch (IOException e) {
				Debug.println(Debug.ERROR,"could not copy " + sourceFileName + " to " + destinationFileName);
				throw new SupplyWebSystemError(9012);
			}
			
			// A fresh list per host means each Host carries exactly the one row made for it in
			// this call.
			host.fileLogsForStatusReporter = new ArrayList();
			host.fileLogsForStatusReporter.add(fileLogBean);
		}
		try {
			// Commits all file log rows before the temporary file is removed and the sender
			// starts; a later failure cannot roll them back.
			con.commit();
		} catch (SQLException sqle) {
			Debug.println(Debug.ERROR, "SQLException in trying to commit, storing GW_FILE_LOG records.  Message = " + sqle.getMessage());
			throw new SupplyWebSystemError(1006);
		} 
		
		prodInvoiceFile = new File(tempFilePath + fileName);
		// All copies are made by now, so the temporary file is no longer needed; a failed delete
		// is only logged.
		if (!prodInvoiceFile.delete()) {
			Debug.println(Debug.WARNING,"could not delete temp file: " + tempFilePath + fileName);
		}
		prodInvoiceFile = null;
		
		GwDocumentTypeBean documentTypeBean;
		try {
			// A missing document type is reported as system error 53526, after the rows are
			// committed and the outbox copies exist.
			documentTypeBean = GwDaoFactory.getGwDocumentTypeDao().load(GwDocTypeEnum.PROD_INV.getId(), con);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.ERROR,"failed at inserting into gw_file_log!!!");
			throw new SupplyWebSystemError(53526);
		}
		
		GwProdInvoiceSenderThread sender = new GwProdInvoiceSenderThread(toHosts, documentTypeBean, user);
		sender.start();
  }
  
  
  /**
   * Buyer hosts come first and supplier hosts are appended, so the buyer must have at least one
   * qualifying host while the supplier is optional.
   */
  public static Collection loadProfilesInterestedInCopy(User user, Connection con) 
    throws SupplyWebMessageException, ItemNotFoundException {
  
    Collection result;
    
    try {
      result = loadBuyerProfilesInterestedInCopy(user, con);
    } catch (ItemNotFoundException e) {
      Debug.printStack("Buyer does not have a host defined for Prod Invs", e);
      // without a Buyer copy, throw an exception
      throw new SupplyWebMessageException(53525);
    }
      
    try {
    	// If the supplier has no host profiles at all, it gets no copy, not even the email
    	// fallback that loadSupplierProfilesInterestedInCopy otherwise adds.
    	result.addAll(loadSupplierProfilesInterestedInCopy(user, con));
    } catch (ItemNotFoundException e) {
    	Debug.println(Debug.WARNING, "supplier doesn't want to receive Prod Invs.");
    }
    
    return result;
  }

  
  /**
   * Returns one Host per supplier profile that sends or receives and lists a production invoice
   * format, or a single profile-less Host for an email copy when none qualify.
   */
  private static Collection loadSupplierProfilesInterestedInCopy(User user, Connection con) throws ItemNotFoundException {

		Collection result = new ArrayList();

		/* load the supplier Bean */
		Supplier supplier = new Supplier();
		
		// Only the supplier bean is set before the characteristics load fills in the rest of the
		// Supplier.
		supplier.supplierBean = user.getEzSupplierBean();
		
		Collection gwHostProfiles = null;

		// Load supplier prefs
		try {
			SupplierManager.loadSupplierCharacteristics(supplier, con);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.ERROR,"failed at loading the supplier Prefs!!!");
			// A failed preferences load is a system error 1006, not the ItemNotFoundException the
			// caller tolerates.
			throw new SupplyWebSystemError(1006);
		}

		/* we need to know who the "to host" is for the supplier */
		try {
			GwHostProfileFilterBean hostProfile = new GwHostProfileFilterBean();
			hostProfile.setEzSupplierId(new Long(supplier.supplierBean.getEzSupplierId()));
				
			gwHostProfiles = GwDaoFactory.getGwHostProfileDao().filterLoad(hostProfile, con);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.WARNING, "no host profiles defined for the supplier, pk = " + supplier.supplierBean.getPk());
			throw infe;
		}
		Iterator i = gwHostProfiles.iterator();
		while (i.hasNext()) {
			GwHostProfileBean gwHostProfileBean = (GwHostProfileBean) i.next();
			
			Collection documentFormats = null;
			try {
				documentFormats = GwHostManager.getDocFormats(gwHostProfileBean, con);
			} catch (ItemNotFoundException infe) {    
				Debug.println(Debug.INFO, "No document formats defined for host profile id = " + gwHostProfileBean.getPk());
				continue;
			}
			
			/* only hosts with send/receive code R, S or B */
			String sendRecCd = gwHostProfileBean.getSendRecCd().toUpperCase();
			if (sendRecCd.equals("R") || sendRecCd.equals("S") || sendRecCd.equals("B")) {
			
				Iterator docIter = documentFormats.iterator();
				while (docIter.hasNext()) {
					DocumentFormat docFormat = (DocumentFormat) docIter.next();
					// The break keeps one Host per profile even if the profile lists several
					// production invoice formats.
					if (docFormat.docTypeBean.getGwDocumentTypeId() == GwDocTypeEnum.PROD_INV.getId()) {
						Host host = new Host();
						host.companyName = supplier.supplierBean.getSupplierNm() +  " : " + gwHostProfileBean.getHostNm();
						host.hostProfileBean = gwHostProfileBean;
						if (host.hostProfileBean != null) {
							result.add(host);
						}
						break;				
					}
				}
			}
		}
		// When no profile qualifies, a Host with only the supplier name stands for an email copy.
		if (result.size() == 0) {
			Debug.println(Debug.WARNING, "We'll send the supplier an email copy.");
			Host host = new Host();
			host.companyName = supplier.supplierBean.getSupplierNm();
			result.add(host);
		}
		return result;
	}


  /**
   * Same filtering as the supplier version, but an empty result throws ItemNotFoundException
   * instead of falling back to email, which the caller turns into message 53525.
   */
  private static Collection loadBuyerProfilesInterestedInCopy(User user, Connection con) throws ItemNotFoundException {

		Collection result = new ArrayList();

		/* load the buyer Bean */
		Buyer buyer = GwBuyerSupplierManager.getBuyer(user.getEzBuyerSupplierBean(), con);
		
		GwHostProfileFilterBean filter = new GwHostProfileFilterBean();
		filter.setEzBuyerId(new Long(buyer.buyerBean.getEzBuyerId()));
		Collection gwHostProfiles;
		try {
			gwHostProfiles = GwDaoFactory.getGwHostProfileDao().filterLoad(filter, con);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.WARNING, "Buyer doesn't have a host profile!");
			throw e;
		}
		
		Iterator i = gwHostProfiles.iterator();
		while (i.hasNext()) {
			GwHostProfileBean gwHostProfileBean = (GwHostProfileBean) i.next();
			
			/* Only pull those host profiles that support Production Invoices */
			try {
				Collection documentFormats = GwHostManager.getDocFormats(gwHostProfileBean, con);
				String sendRecCd = gwHostProfileBean.getSendRecCd().toUpperCase();
				Debug.println(Debug.INFO,"sendRecCd = " + sendRecCd);
				if (sendRecCd.equals("R") || sendRecCd.equals("S") || sendRecCd.equals("B")) {
					Iterator docIter = documentFormats.iterator();
					while (docIter.hasNext()) {
						DocumentFormat docFormat = (DocumentFormat) docIter.next();
						if (docFormat.docTypeBean.getGwDocumentTypeId() == GwDocTypeEnum.PROD_INV.getId()) {
							Host host = new Host();
							host.companyName = buyer.buyerBean.getBuyerNm() +  " : " + gwHostProfileBean.getHostNm();
							host.hostProfileBean = gwHostProfileBean;
							result.add(host);				
							break;
						}
					}
				}
			} catch (ItemNotFoundException e) {
				Debug.println(Debug.WARNING, "this host does not have any supported document formats.");
			}		
		}  
		if (result.size() == 0) {
			Debug.println(Debug.ERROR, "Buyer does not have a host defined for ProdInvoices.");			
			throw new ItemNotFoundException(); 
		}
		return result;
	}
	
	
	/**
	 * Returns true unless the header insert raised ItemAlreadyExistsException; duplicates among
	 * addresses, taxes, adjustments and lines are only logged.
	 */
	public boolean createProdInvoiceFromAPI(GwProdInvoiceTO gwProdInvoiceTO, Connection con, User user) {
		
		/* Insert any Addresses if they have not already been inserted */
		boolean headerError = true;
		// Addresses are inserted first so their ids are on the beans when the header's address
		// references are set below.
		if (gwProdInvoiceTO.getEzRemitToAddressBean() != null) {
			try {
				EzDaoFactory.getEzAddressDao().create(gwProdInvoiceTO.getEzRemitToAddressBean(), user, con);
			} catch (ItemAlreadyExistsException iae) {
				Debug.println(Debug.ERROR, "ItemAlreadyExists for EzAddress RemitTo ");
			}	 			 					
		}	 					
		if (gwProdInvoiceTO.getEzBillToAddressBean() != null) {
			try {
				EzDaoFactory.getEzAddressDao().create(gwProdInvoiceTO.getEzBillToAddressBean(), user, con);
			} catch (ItemAlreadyExistsException iae) {
				Debug.println(Debug.ERROR, "ItemAlreadyExists for EzAddress BilTo ");
			}	
		} 
		if (gwProdInvoiceTO.getEzInquiryAddressBean() != null) {
			try {
				EzDaoFactory.getEzAddressDao().create(gwProdInvoiceTO.getEzInquiryAddressBean(), user, con);
			} catch (ItemAlreadyExistsException iae) {
				Debug.println(Debug.ERROR, "ItemAlreadyExists for EzAddress Inquiry ");
			}	 			 					
		} 			
		
		/* Insert Production Invoice */
		BilProdInvoiceBean bilProdInvoiceBean = gwProdInvoiceTO.getBilProdInvoiceBean();
		try {
			if (gwProdInvoiceTO.getEzRemitToAddressBean() != null) {
				bilProdInvoiceBean.setRemitToAddressId(new Long(gwProdInvoiceTO.getEzRemitToAddressBean().getEzAddressId()));
			}
			if (gwProdInvoiceTO.getEzBillToAddressBean() != null) {
				bilProdInvoiceBean.setBillToAddressId(new Long(gwProdInvoiceTO.getEzBillToAddressBean().getEzAddressId()));
			}
			if (gwProdInvoiceTO.getEzInquiryAddressBean() != null) {
				bilProdInvoiceBean.setInquiryAddressId(new Long(gwProdInvoiceTO.getEzInquiryAddressBean().getEzAddressId()));
			}
			// The header must be created before its children, since each child takes its invoice
			// id from this bean.
			BilDaoFactory.getBilProdInvoiceDao().create(bilProdInvoiceBean, user, con);
		} catch (ItemAlreadyExistsException iae) {
			Debug.println(Debug.ERROR, "ItemAlreadyExists for Production Invoice ");
			headerError = false;
		}
		
		/* Insert Production Invoice Tax */
		if (gwProdInvoiceTO.getHeaderTaxColl() != null) {
			Iterator iter = gwProdInvoiceTO.getHeaderTaxColl().iterator();
			while (iter.hasNext()) {
				BilProdInvoiceTaxBean bilProdInvoiceTaxBean = (BilProdInvoiceTaxBean) iter.next();
				bilProdInvoiceTaxBean.setBilProdInvoiceId(new Long(bilProdInvoiceBean.getBilProdInvoiceId()));
				try {
					BilDaoFactory.getBilProdInvoiceTaxDao().create(bilProdInvoiceTaxBean, user, con);
				} catch (ItemAlreadyExistsException iae) {
					Debug.println(Debug.ERROR, "ItemAlreadyExists for Production Invoice Tax");
				}	 
			}
		}	 	
		
		/* Insert Production Invoice Header Discount Adj */
		if (gwProdInvoiceTO.getDiscountAdjHdrColl() != null) {
			Iterator iter = gwProdInvoiceTO.getDiscountAdjHdrColl().iterator();
			while (iter.hasNext()) {
				BilProdInvoiceAdjBean bilProdInvoiceAdjBean = (BilProdInvoiceAdjBean) iter.next();
				bilProdInvoiceAdjBean.setBilProdInvoiceId(new Long(bilProdInvoiceBean.getBilProdInvoiceId()));
				try {
					BilDaoFactory.getBilProdInvoiceAdjDao().create(bilProdInvoiceAdjBean, user, con);
				} catch (ItemAlreadyExistsException iae) {
					Debug.println(Debug.ERROR, "ItemAlreadyExists for Production Invoice Adj");
				}	 
			}
		} 
			
		/* Insert Production Invoice Header Surcharge Adj */
		if (gwProdInvoiceTO.getSurchargeAdjHdrColl() != null) {
			Iterator iter = gwProdInvoiceTO.getSurchargeAdjHdrColl().iterator();
			while (iter.hasNext()) {
				BilProdInvoiceAdjBean bilProdInvoiceAdjBean = (BilProdInvoiceAdjBean) iter.next();
				bilProdInvoiceAdjBean.setBilProdInvoiceId(new Long(bilProdInvoiceBean.getBilProdInvoiceId()));
				try {
					BilDaoFactory.getBilProdInvoiceAdjDao().create(bilProdInvoiceAdjBean, user, con);
				} catch (ItemAlreadyExistsException iae) {
					Debug.println(Debug.ERROR, "ItemAlreadyExists for Production Invoice Adj");
				}	 
			}
		} 
						
		/* Insert Production Invoice Lines */
		int lineItemId = 1;
		
		// Unlike the header collections, the line, line tax and line adjustment collections are
		// used without a null check and must be non-null.
		Iterator iter = gwProdInvoiceTO.getProdInvLineItemColl().iterator();
		while (iter.hasNext()) {
			BilProdInvoiceLiBean bilProdInvoiceLiBean = (BilProdInvoiceLiBean) iter.next();
			bilProdInvoiceLiBean.setBilProdInvoiceId(new Long(bilProdInvoiceBean.getBilProdInvoiceId()));
			try {
				BilDaoFactory.getBilProdInvoiceLiDao().create(bilProdInvoiceLiBean, user, con);
			} catch (ItemAlreadyExistsException iae) {
				Debug.println(Debug.ERROR, "ItemAlreadyExists for Production Invoice Line Item");
			}	 
			
			/* Insert Production Invoice Line Item Taxes */
			Iterator iter1 = gwProdInvoiceTO.getLineItemTaxColl().iterator();
			while (iter1.hasNext()) {
				BilProdInvoiceLiTaxBean bilProdInvoiceLiTaxBean = (BilProdInvoiceLiTaxBean) iter1.next();
				// A match has its placeholder replaced by the real line id, e.g. while the second
				// line is processed a tax carrying 2 is rewritten to the id that line received on
				// create.
				if (bilProdInvoiceLiTaxBean.getBilProdInvoiceLiId().intValue() == lineItemId) {
					bilProdInvoiceLiTaxBean.setBilProdInvoiceLiId(new Long(bilProdInvoiceLiBean.getBilProdInvoiceLiId()));
					try {
						BilDaoFactory.getBilProdInvoiceLiTaxDao().create(bilProdInvoiceLiTaxBean, user, con);
					} catch (ItemAlreadyExistsException iae) {
						Debug.println(Debug.ERROR, "ItemAlreadyExists for Production Invoice Line Item Tax");
					}	 
				}
			} 
			
			/* Insert Production Invoice Line Item Discounts*/
			Iterator iter11 = gwProdInvoiceTO.getDiscountAdjLiColl().iterator();
			while (iter11.hasNext()) {
				BilProdInvoiceLiAdjBean bilProdInvoiceLiAdjBean = (BilProdInvoiceLiAdjBean) iter11.next();
				if (bilProdInvoiceLiAdjBean.getBilProdInvoiceLiId().intValue() == lineItemId) {
					bilProdInvoiceLiAdjBean.setBilProdInvoiceLiId(new Long(bilProdInvoiceLiBean.getBilProdInvoiceLiId()));
					try {
						BilDaoFactory.getBilProdInvoiceLiAdjDao().create(bilProdInvoiceLiAdjBean, user, con);
					} catch (ItemAlreadyExistsException iae) {
						Debug.println(Debug.ERROR, "ItemAlreadyExists for Production Invoice Line Item Adj - Discount");
					}	 
				}
			}	 
			
			// Insert Production Invoice Line Item Surcharges
			Iterator iter12 = gwProdInvoiceTO.getSurchargeAdjLiColl().iterator();
			while (iter12.hasNext()) {
				BilProdInvoiceLiAdjBean bilProdInvoiceLiAdjBean = (BilProdInvoiceLiAdjBean) iter12.next();
				if (bilProdInvoiceLiAdjBean.getBilProdInvoiceLiId().intValue() == lineItemId) {
					bilProdInvoiceLiAdjBean.setBilProdInvoiceLiId(new Long(bilProdInvoiceLiBean.getBilProdInvoiceLiId()));
					try {
						BilDaoFactory.getBilProdInvoiceLiAdjDao().create(bilProdInvoiceLiAdjBean, user, con);
					} catch (ItemAlreadyExistsException iae) {
						Debug.println(Debug.ERROR, "ItemAlreadyExists for Production Invoice Line Item Adj - Surcharge");
					}	 
				}
			}	
			lineItemId++;			
		}
		
		return headerError;
	}	
}
