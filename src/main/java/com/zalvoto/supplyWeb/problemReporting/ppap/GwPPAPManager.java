/*
 * Publishes a PPAP document. The content is written to a temporary file, and each buyer host
 * profile that handles PPAP gets a gw_file_log record and its own copy of the file in the PPAP
 * directory. Those hosts are then passed to a background sender thread. publishPpap drives the
 * flow: writeFile, then loadBuyerProfile for the sending host, then loadProfilesInterestedInCopy
 * for the recipients, then putInSendBox. putInSendBox commits the log records, deletes the temp
 * file and starts GwPPAPSenderThread. Every step uses the caller's Connection, and publishPpap
 * commits it once more at the end.
 */
package com.zalvoto.supplyWeb.problemReporting.ppap;

import com.zalvoto.supplyWeb.account.Buyer;
import com.zalvoto.supplyWeb.account.GwBuyerSupplierManager;
import com.zalvoto.supplyWeb.account.User;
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

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class GwPPAPManager {

	public static void publishPpap(String ppapContent,
							Long ezBuyerSupplierId,
							User user,
							Connection con)

		throws SupplyWebMessageException {

		String parentFile = GatewayConfiguration.getInstance().getPath("temporary");
		// The temp name is "-", the current time in milliseconds, "-", the buyer-supplier id and
		// ".ppap", for example "-<millis>-42.ppap". Two calls for the same id in the same
		// millisecond get the same name, and the second write overwrites the first.
		String childFile = new StringBuffer()
			.append("-")
			.append((EzDate.getCurrentDate().getDate().getTime()))
			.append("-")
			.append(ezBuyerSupplierId)
			.append(".ppap")
			.toString();

		File ppapFile = new File(parentFile, childFile);

		try {
			writeFile(ppapFile, ppapContent);
		} catch (IOException ioe) {

			Debug.println(Debug.ERROR, new StringBuffer()
				.append("Exception thrown by GwPPAPBuilder.writeFile() trying to write out the Ppap file")
				.append(ioe.getMessage())
				.toString());

			// A failed write stops publishing before any database work or host lookup is done.
			throw new SupplyWebSystemError(70000);
		}

		// This call is outside the try below, so a missing sender profile is not swallowed by that
		// catch.
		GwHostProfileBean fromHost = loadBuyerProfile(user, con);

		// Any Exception thrown while loading recipients or filling the send box is only logged as
		// a warning, and publishPpap still goes on to the commit.
		try {
			Collection toHostColl = loadProfilesInterestedInCopy(user, con);
			// Passing null makes putInSendBox use the temp file's own name as the original file
			// name.
			String originalFileName = null;

			putInSendBox(ppapFile,
					fromHost,
					toHostColl,
					originalFileName,
					user,
					con);

		} catch (Exception e) {

			Debug.println(Debug.WARNING, "Could not send to customer");

		}

		try {

			// putInSendBox has already committed its log records on the normal path, so this
			// commit covers whatever is left on the connection.
			con.commit();

		} catch (SQLException sqle) {

			Debug.println(Debug.ERROR, new StringBuffer()
				.append("SQLException in trying to commit, sending Ppap.  Message = ")
				.append(sqle.getMessage())
				.toString());

			throw new SupplyWebSystemError(1006);
		}

	}

	/**
	 * Write the file to disk.
	 *
	 * @param	file		target file
	 * @param	xmlContent	string representing xml document
	 */
	public static void writeFile(final File file, final String xmlContent) throws IOException {
		// getBytes() encodes the content with the platform default charset.
		BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(file));
		output.write(xmlContent.getBytes());

		// Cleanup
		output.close();
		output = null;
	}

	/**
	 * Method to load the profile for the current user.
	 */
	private static GwHostProfileBean loadBuyerProfile(final User user,
													  final Connection con) {
		GwHostProfileFilterBean filter = new GwHostProfileFilterBean();
		filter.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));

		try {
	        // Uses the first profile the DAO returns for the user's buyer id, so the DAO's
	        // ordering decides the sender when there are several. A missing profile becomes system
	        // error 70001.
	        GwHostProfileBean hostProfile = (GwHostProfileBean)
							GwDaoFactory.getGwHostProfileDao().filterLoad(filter, con).iterator().next();
			return hostProfile;

	    } catch (ItemNotFoundException e) {
			throw new SupplyWebSystemError(70001);
		}

	}


	/**
	 * Turns the inner ItemNotFoundException into message error 70001. That exception covers both
	 * "no host profiles" and "no profile that takes PPAP".
	 */
	public static Collection loadProfilesInterestedInCopy(User user, Connection con)
			throws SupplyWebMessageException, ItemNotFoundException {

		try {
			Collection result = loadBuyerProfilesInterestedInCopy(user, con);
			return result;

		} catch (ItemNotFoundException e) {

			Debug.printStack("Buyer does not have a host defined for PPAPs",e);
			throw new SupplyWebMessageException(70001);
		}
	}

	/**
	 * Load any profiles that:
	 * 1. have document formats
	 * 2. send, receive or both
	 * 3. have PPAP as a format
	 */
	private static Collection loadBuyerProfilesInterestedInCopy(User user, Connection con)
		throws ItemNotFoundException {

		Collection result = new ArrayList();

		// load buyer
		Buyer buyer = GwBuyerSupplierManager.getBuyer(user, con);

		// load buyer's profile(s)
		GwHostProfileFilterBean filter = new GwHostProfileFilterBean();
		filter.setEzBuyerId(new Long(buyer.buyerBean.getEzBuyerId()));

		Collection gwHostProfiles;

		try {
			gwHostProfiles = GwDaoFactory.getGwHostProfileDao().filterLoad(filter, con);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.WARNING, "Buyer doesn't have a host profile!");
			throw e;
		}

		// iterate through buyer profiles
		Iterator i = gwHostProfiles.iterator();
		while (i.hasNext()) {

			GwHostProfileBean gwHostProfileBean = (GwHostProfileBean) i.next();

			// If the format lookup for a profile throws ItemNotFoundException, only that profile
			// is skipped and the rest are still checked.
			try {

				Collection documentFormats = GwHostManager.getDocFormats(gwHostProfileBean, con);
				// toUpperCase() makes the R/S/B check below case-insensitive.
				String sendRecCd = gwHostProfileBean.getSendRecCd().toUpperCase();

				Debug.println(Debug.INFO, new StringBuffer()
					.append("sendRecCd = ")
					.append(sendRecCd)
					.toString());

				// Only profiles whose code is R, S or B qualify.
				if (sendRecCd.equals("R") || sendRecCd.equals("S") || sendRecCd.equals("B")) {

					Iterator docIter = documentFormats.iterator();
					while (docIter.hasNext()) {

						DocumentFormat docFormat = (DocumentFormat) docIter.next();

						// The break means a profile with more than one PPAP format is added only
						// once.
						if (docFormat.docTypeBean.getGwDocumentTypeId() == GwDocTypeEnum.PPAP.getId()) {
							Host host = new Host();
							// The display name is the buyer name and the host name joined by " :
							// ".
							host.companyName = buyer.buyerBean.getBuyerNm() + " : " + gwHostProfileBean.getHostNm();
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

		// An empty result is reported the same way as missing profiles, so the caller sees one
		// error for both cases.
		if (result.size() == 0) {
				Debug.println(Debug.ERROR, "Buyer does not have a host defined for PPAP.");
				throw new ItemNotFoundException();
		}

		return result;
	}


	private static void putInSendBox(File ppapFile, GwHostProfileBean fromHost,
						Collection toHosts, String originalFileName,
						User user, Connection con) {

		// Each recipient's copy is read from this directory using the unchanged temp name. The
		// temp file is deleted only after every host has been handled.
		String tempFilePath = ppapFile.getParent() + File.separator;
		String ppapFilePath = GatewayConfiguration.getInstance().getPath("PPAP") + File.separator;

		String fileName = ppapFile.getName();

		if (originalFileName == null) {
			originalFileName = fileName;
		}

		// delete file later..
		ppapFile = null;

		// Every log record shares this sender profile id.
		Long fromGwHostProfileId = new Long(fromHost.getGwHostProfileId());

		Iterator i = toHosts.iterator();
		while (i.hasNext()) {
			Host host = (Host) i.next();

			String fileNameForThisProfile = fileName;

			Long toHostProfile = null;

			// A host with no profile bean is logged as an email copy with a null target. The
			// recipients built by loadBuyerProfilesInterestedInCopy always carry a bean.
			if (host.hostProfileBean == null) {
				//email
				Debug.println(Debug.INFO, "email copy...");
				toHostProfile = null;

			} else {
				//ftp
				Debug.println(Debug.INFO, "ftp copy...");
				toHostProfile = new Long(host.hostProfileBean.getGwHostProfileId());
			}

			// The record is created before the file is copied so that its generated id is
			// available to prefix the file name.
			GwFileLogBean fileLogBean = new GwFileLogBean(
					new Long(GwDocTypeEnum.PPAP.getId()),
					fromGwHostProfileId,
					toHostProfile,
					new Long(10082L),
					new Long(GwFileFmtEnum.XML.getId()),
					originalFileName,
					fileNameForThisProfile,
					Boolean.FALSE,
					null);

			try {
				GwDaoFactory.getGwFileLogDao().create(fileLogBean, user, con);
			} catch (ItemAlreadyExistsException e) {
				Debug.println(Debug.ERROR, "failed at inserting into gw_file_log!!!");
				throw new SupplyWebSystemError(70002);
			}

			// prefix the file name with the file log id
			fileNameForThisProfile = Long.toString(fileLogBean.getGwFileLogId()) + fileNameForThisProfile;

			String sourceFileName = tempFilePath + fileName;

			File sourceFile = new File(sourceFileName);

			Debug.println(Debug.INFO, "request to send an PPAP: " + fileNameForThisProfile);

			fileLogBean.setSupplyWebFileNm(fileNameForThisProfile);
			fileLogBean.setOriginalFileNm(originalFileName);

			// The size is recorded only if the temp file exists, and a zero-length file is stored
			// as size 1.
			if (sourceFile.exists()) {
				if (sourceFile.length() == 0) {
					fileLogBean.setFileSizeAm(new Long(1L));
				} else {
					fileLogBean.setFileSizeAm(new Long(sourceFile.length()));
				}
			}

			try {
				// The second write stores the prefixed name and the size. A false return is only
				// logged and does not stop the loop.
				if (!GwDaoFactory.getGwFileLogDao().store(fileLogBean, user, con)) {
					Debug.println(Debug.ERROR, "could not update gw_file_log!?");
				}
			} catch (ItemAlreadyExistsException ie) {
				// don't care...
				Debug.println(Debug.INFO, "ignoring duplicate");
			}

			// email copies: now insert status
			if (fileLogBean.getToHostProfileId() == null) {
				// Only copies with no target profile get a status row. Its parameter shows both
				// the original name and the prefixed name, and any failure here is logged without
				// stopping the copy.
				try {
					ArrayList errorParms = new ArrayList();
					String statusFileName =	"PPAP: " + fileLogBean.getOriginalFileNm() +
											" (SupplyWeb File Name: " + fileLogBean.getSupplyWebFileNm() + ")";
					errorParms.add(statusFileName);
					StatusLogManager.create(8010L,
											fileLogBean, errorParms, user, con);
				} catch (Throwable t) {
					Debug.println(Debug.ERROR, "failed at inserting into gw_status_log!!!: " + t.toString() +
												", " + t.getMessage());
				}
			}

			String destinationFileName = ppapFilePath + fileNameForThisProfile;

			try {
				// A failed copy aborts the remaining hosts with error 9012 before the commit below
				// runs.
				FileUtil.copy(sourceFileName, destinationFileName);
			} catch (IOException e) {
				Debug.println(Debug.ERROR, "could not copy " + sourceFileName + " to " + destinationFileName);
				throw new SupplyWebSystemError(9012);
			}

			// Each host gets a fresh list holding only its own log record, which the sender thread
			// receives through toHosts.
			host.fileLogsForStatusReporter = new ArrayList();
			host.fileLogsForStatusReporter.add(fileLogBean);
		}

		try {
			// The sender thread is not given this connection, so the log records are committed
			// before it starts.
			con.commit();
		} catch (SQLException sqle) {

			Debug.println(Debug.ERROR, new StringBuffer()
				.append("SQLException in trying to commit, storing GW_FILE_LOG records.  Message = ")
				.append(sqle.getMessage())
				.toString());

			throw new SupplyWebSystemError(1006);
		}

		ppapFile = new File(tempFilePath + fileName);

		// A failed delete only produces a warning, and the copies already made stay in place.
		if (!ppapFile.delete()) {
			Debug.println(Debug.WARNING, "could not delete temp file: " + tempFilePath + fileName);
		}
		ppapFile = null;

		GwDocumentTypeBean documentTypeBean;

		try {
			documentTypeBean = GwDaoFactory.getGwDocumentTypeDao().load((GwDocTypeEnum.PPAP.getId()), con);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.ERROR, "failed at inserting into gw_file_log!!!");
			// A missing PPAP document type is reported with the same code, 70002, as a failed log
			// insert.
			throw new SupplyWebSystemError(70002);
		}

		// The export runs on its own thread, so putInSendBox returns without waiting for the
		// result.
		GwPPAPSenderThread sender = new GwPPAPSenderThread(toHosts, documentTypeBean, user);
		sender.start();
	}

}
