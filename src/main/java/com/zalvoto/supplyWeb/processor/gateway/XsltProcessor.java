package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.UpdatableXmlResourceBundle;
import com.zalvoto.supplyWeb.util.UrbUriResolver;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.sax.SAXSource;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * This class encapsulates the processing of XSLT scripts.
 */
public class XsltProcessor
{
    /**
     * Stays null when the platform factory lacks SAX source or result support. Both processMap
     * methods then return false at once.
     */
    private static SAXTransformerFactory factory = null;

    static
    {
        TransformerFactory txfactory = TransformerFactory.newInstance();
        if (txfactory.getFeature(SAXSource.FEATURE) &&
                txfactory.getFeature(SAXResult.FEATURE))
        {
            XsltProcessor.factory = (SAXTransformerFactory) txfactory;
        }
        else
        {
            Debug.println(Debug.ERROR, "Transformer doesn't support SAX features");
        }
    }

    /**
     * Holds messages only from the last failing call of the resource bundle version. A success
     * does not clear it, and it may hold Throwable causes as well as strings.
     */
    public ArrayList errorMessages = null;            

    /**
     * This method is called when the XSL sheets come out of the URB.
     *
     * @param pathToInputFile the path to the input XML file for processing
     * @param styleSheetFileNm the name of the XSLT-sheet in the resource bundle
     * @param pathToOutputFile the path to the output file post XSL transform
     * @param direction the direction the gateway is executing, in or out.
     * @param deleteSourceFile delete the input file upon successful completion of an inbound gateway
     * @param ezBuyerId the ezBuyerId that the map is being translated for, can be null
     * @param ezSupplierId the ezSupplierId that the map is being translated for, can be null
     * @param localeSn the locale serial number that the map is being translated for
     * @return <code>true</code> if processing was successful, <code>false</code> otherwise.
     */
      public boolean processMap(
          String pathToInputFile, String styleSheetFileNm
        , String pathToOutputFile, String direction
        , boolean deleteSourceFile, Long ezBuyerId
        , Long ezSupplierId, String localeSn)
      {
            SAXTransformerFactory thisFactory;
        if (factory == null)
        {
            Debug.println(Debug.ERROR, "Transformer factory is null.");
            return false;
        }

        try
        {  // create a new factory for each call
            // This factory is the one given the resolver, so one call's resolver is never seen by
            // another call.
            thisFactory = (SAXTransformerFactory) SAXTransformerFactory.newInstance();

            // For example, "asn.xsl" becomes the key "gateway.xsl.asn".
            String xslRbKey = "gateway.xsl."    + styleSheetFileNm;            
            // We'll trim the .xsl when grabbing the data out of the RB            
            if (xslRbKey.endsWith(".xsl"))
            {
                xslRbKey = xslRbKey.substring(0, xslRbKey.length() - 4);
            }
            
            // Ensure that the stylesheet file name is in the resource bundle          
            
            UpdatableXmlResourceBundle urb = UpdatableXmlResourceBundle.getInstance(localeSn);
            String xslText = null;
                        
            // A buyer id takes precedence over a supplier id. When neither is given, the default
            // map under owner "-1" is used.
            if(ezBuyerId != null)
            {
                xslText = urb.getString(xslRbKey, ezBuyerId.toString());
            }
            else if(ezSupplierId != null)
            {
                xslText = urb.getSupplierString(xslRbKey, ezSupplierId.toString());
            }
            else
            {   // try to pull default Map out of the urb.
                xslText = urb.getString(xslRbKey, "-1");
            }            
            
            // Empty or blank sheet text counts as missing.
            if (xslText == null || xslText.trim().length()==0)
            {   // no style sheet text found in the resource bundle
                Debug.println(Debug.ERROR, 
                    "Style sheet " + styleSheetFileNm +
                        " is not in resource bundle.");
                return false;
            }
            
            // Contruct custom URIResolver to handle buyer-specific maps    
                UrbUriResolver resolver = null;
                // Resolves imports and includes in the sheet from the same bundle prefix and the
                // same owner as the sheet itself.
                if(ezBuyerId != null)
                {
					resolver = new UrbUriResolver(thisFactory.getURIResolver(), ezBuyerId.longValue(),"gateway.xsl.",localeSn);
                }
                else if(ezSupplierId != null)
                {
					resolver = new UrbUriResolver(thisFactory.getURIResolver(), ezSupplierId.longValue(),"gateway.xsl.",localeSn);
                }
                else            
                {
                    resolver = new UrbUriResolver(thisFactory.getURIResolver(), -1L,"gateway.xsl.",localeSn);
                }

                        thisFactory.setURIResolver(resolver);
                        
                        
                        javax.xml.transform.Templates templates = thisFactory.newTemplates(
                    new StreamSource(new ByteArrayInputStream(xslText.getBytes("UTF-8"))));

            Debug.println(Debug.INFO, "Create transformer to process XML file");

            Transformer transformer = templates.newTransformer();

            File in = new File(pathToInputFile);
            // The sheet is compiled before this check, so a bad sheet is reported even when the
            // input file is missing.
            if (! in.exists())
            {
                Debug.println(Debug.ERROR, 
                    "Input file " + pathToInputFile +
                        " is not found.");
                return false;
            }
            SAXSource is = inputSource(in);
            
            StreamResult os = new StreamResult(new File(pathToOutputFile));

            transformer.transform(is, os);
            // The source is deleted only for an inbound run, and only after the transform has
            // succeeded. The result of delete() is not checked.
            if (direction.equalsIgnoreCase("in") && deleteSourceFile)
            {
                in.delete();
            }

        }
        catch (TransformerConfigurationException tce)
        {
            Debug.printStack("Exception reading stylesheet, TransformerConfigurationException " + styleSheetFileNm + " " +tce.getMessage(), tce);            
            errorMessages = new java.util.ArrayList();
            errorMessages.add("javax.xml.transform.TransformerConfigurationException with stylesheet:"+styleSheetFileNm);                
            errorMessages.add(tce.getMessage());
            if( tce.getCause() !=null)            
            {
                Debug.printStack("cause ", tce.getCause());
                errorMessages.add(tce.getCause());                
            }
            return false;
        }
        catch (IOException ioe)
        {
            Debug.println(Debug.ERROR,
                "Exception reading stylesheet, IOException" + styleSheetFileNm + "  " +ioe.getMessage());            
            errorMessages = new java.util.ArrayList();
            errorMessages.add("java.io.IOException with stylesheet:"+styleSheetFileNm);                
            errorMessages.add(ioe.getMessage());          
            return false;
        }
        catch (TransformerException te)
        {
            Debug.printStack("TransformerException ocurred ", te);
            errorMessages = new java.util.ArrayList();
            errorMessages.add("TransformerException when processing data with stylesheet:"+styleSheetFileNm);                
            errorMessages.add(te.getMessage());
            if(te.getCause()!=null)            
            {
                Debug.printStack("cause: ", te.getCause());
                errorMessages.add(te.getCause());                
            }          
            return false;
        }
        catch (Exception e)
        {
            Debug.printStack("Exception ocurred ", e);
            errorMessages = new java.util.ArrayList();
            errorMessages.add("Exception when processing data with stylesheet:" +styleSheetFileNm);                
            errorMessages.add(e.getMessage());
            if(e.getCause()!=null)
            {
                Debug.printStack("cause: ", e.getCause());
                errorMessages.add(e.getCause());                
            }          
            return false;
        }
        thisFactory = null;
        return true;
    }

    /**
     * This method is called when the XSL sheet is accessed relative to the
     * working directory
     *
     * @param pathToInputFile the path to the input XML file for processing
     * @param pathToStyleSheet the path to the XSLT-sheet
     * @param pathToOutputFile the path to the output file post XSL transform
     * @param direction the direction the gateway is executing, in or out.
     * @param deleteSourceFile delete the input file upon successful completion of an inbound gateway
     *
     * @return <code>true</code> if processing was succesful, <code>false</code> otherwise.
     */
    public boolean processMap(
            String pathToInputFile, String pathToStyleSheet,
            String pathToOutputFile, String direction,
            boolean deleteSourceFile)
    {
        if(factory == null)
        {
            Debug.println(Debug.ERROR, "Transformer factory is null.");
            return false;
        }

        try
        {
            File xslFile = new File(pathToStyleSheet);
            // A directory is rejected the same way as a missing file.
            if (! xslFile.exists() || xslFile.isDirectory())
            {
                Debug.println(Debug.ERROR, 
                    "Style sheet file " + pathToStyleSheet +
                        " is not found.");
                return false;
            }

         Templates templates = factory.newTemplates(new StreamSource(xslFile));

            Debug.println(Debug.INFO, "Create transformer to process XML file");
            Transformer transformer = templates.newTransformer();

            File in = new File(pathToInputFile);
            if (! in.exists())
            {
                Debug.println(Debug.ERROR, 
                    "Input file " + pathToInputFile +
                        " is not found.");
                return false;
            }
            SAXSource is = inputSource(in);
            StreamResult os = new StreamResult(new File(pathToOutputFile));
            transformer.transform(is, os);
            if (direction.equalsIgnoreCase("in") && deleteSourceFile)
            {
                in.delete();
            }

        }
        catch (TransformerException te)
        {
            Debug.printStack("TransformerException ocurred ", te);
            return false;
        }

        return true;
    }

    /**
     * Builds the source for an input XML file, read without external entities
     * or external DTDs.
     */
    private static SAXSource inputSource(File in) throws TransformerException
    {
        // Disables external entities and loading of external DTDs, so input files cannot pull
        // other files into the transform. The input is read through its file URI.
        try
        {
            SAXParserFactory spf = SAXParserFactory.newInstance();
            spf.setNamespaceAware(true);
            spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            spf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            XMLReader reader = spf.newSAXParser().getXMLReader();
            return new SAXSource(reader, new InputSource(in.toURI().toString()));
        }
        catch (ParserConfigurationException | SAXException e)
        {
            // Wrapping the parser errors lets callers handle them with their TransformerException
            // handling.
            throw new TransformerException(e);
        }
    }
}
