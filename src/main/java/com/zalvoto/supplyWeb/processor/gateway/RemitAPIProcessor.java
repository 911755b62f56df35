/*
 * Turns a remittance XML file into stored data for one buyer: processXMLFile takes the buyer id
 * from the processor's buyer bean, hands the file name to store, and records the returned flag in
 * results under the file log bean. store pairs a fresh RemitHandlerImpl with a RemitParser and
 * parses the file; a parser configuration, SAX or I/O failure, or a header error flagged on the
 * handler, makes the result false.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.FileUtil;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/*
 * REMIT API PROCESSOR
 */
public class RemitAPIProcessor	extends BusinessProcessor
{
	boolean			retCode;
	long			buyerId;
	InputSource 	apiFileContents;
	
	/* This inits the class. The parent class is BusinessProcessor */
	public RemitAPIProcessor(User user)
	{
		super(user);
	}
	
	/*
	 * Parses and stores the remittance file of the given file log for the current buyer,
	 * and records the result.
	 */
	public void processXMLFile(GwFileLogBean gwFileLogBean)
	{
		buyerId = getEzBuyerBean().getEzBuyerId();
		// This processor itself is passed as busProc, and store passes it on to the parser
		// together with the buyer id.
		retCode = (store(gwFileLogBean.getSupplyWebFileNm(), getUser(), buyerId, this));
		this.results.put(gwFileLogBean, retCode);
	}
	
	/*
	 * STORE
	 */
	public  boolean store (String apiFilePath, User user, long buyerId, BusinessProcessor busProc)
	{
		boolean retCode = true;
		RemitHandlerImpl remitHandlerImpl = new RemitHandlerImpl(user);
		RemitParser parser = new RemitParser(remitHandlerImpl, null, buyerId, busProc);
		
		InputSource apiFileContents = FileUtil.fileInputSource(apiFilePath);
		
		try
		{
			retCode = parser.parse(apiFileContents);
		}
		catch (ParserConfigurationException pce)
		{
			Debug.println( Debug.ERROR, "had problem configuring the parser." );
			Debug.printStack( "ParserConfigurationException", pce );
			retCode = false;
		}
		catch (SAXException se)
		{
			Debug.println( Debug.ERROR, "Couldn't parse the xml file." );
			Debug.printStack( "SAXException:", se );
			if (se.getException() != null)
			{
				Debug.printStack( "cause:", se.getException() );
			}
			// Parse failures write status log 12079 and I/O failures 12080, both with the code
			// "00"; a parser configuration failure writes no status log.
			createStatusLog(12079L, "00", null);
			retCode = false;
		}
		catch (IOException ioe)
		{
			Debug.println( Debug.ERROR, "Couldn't do something to some file." );
			Debug.printStack( "IOException:", ioe );
			createStatusLog(12080L, "00", null);
			retCode = false;
		}
		// This is checked after the try, so a header error set by the handler gives false even
		// when parse itself returned true.
		if (remitHandlerImpl.headerError == true)
		{
			retCode = false;
		}
		
		return retCode;
	}
	
	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.processor.gateway.BusinessProcessor#endTransaction(com.zalvoto.supplyWeb.dao.gw.GwFileLogBean)
	 */
	public void endTransaction(GwFileLogBean gwFileLogBean)
	{
		
	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.processor.gateway.BusinessProcessor#getProcessorModule()
	 */
	@Override
	public String getProcessorModule()
	{
		// This is the module name reported to BusinessProcessor; the transaction name below is
		// empty.
		return "RemitAPIProcessor";
	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.processor.gateway.BusinessProcessor#getTransactionName()
	 */
	@Override
	public String getTransactionName()
	{
		return "";
	}
	
	@Override
	public boolean isExport() {
		return false;
	}

}// class RemitAPIProcessor
