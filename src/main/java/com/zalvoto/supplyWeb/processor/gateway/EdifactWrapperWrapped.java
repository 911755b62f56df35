/*
 * Converts an EDIFACT file into an XML file of nested tags, with one tag per segment, element and
 * sub-element, inside a SupplyWeb_Data root. wrap reads the input in chunks and cuts out segments.
 * It takes the separators from a UNA header, or falls back to defaults, and sends each segment to
 * the split-and-write methods. UNA, UNB and UNG headers are first built as XML strings. They are
 * written only when a UNH in the same interchange names a supported message type, so interchanges
 * without one produce no output. After each UNH, a loop structure loaded for the message's
 * standard and type decides which extra tags appear before a segment and which end tags are
 * written. All methods share instance fields for the separators, counters, buffers and flags, so
 * they depend on the order in which wrap calls them.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.XmlUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Converts EDIFACT files to XML files, applying the EDI loop group structure to each segment.
 */
public class EdifactWrapperWrapped extends Wrapper
{
	/**
	 * Index 0 is the sub-element separator, 1 the element separator, 2 the segment terminator and
	 * 3 the release character; resolveSeparators reads these only when the data has no UNA header.
	 */
	private final String defaults = ":+'?";  // Set to standard EDIFACT separators

    /**
     * Set by resolveSeparators before the first segment is cut; every splitting and
     * escape-checking method reads these four characters.
     */
    private char elementSeparator;
	private char subElementSeparator;
	private char segmentTerminator;
	private char releaseCharacter;

	/**
	 * Scratch position shared by wrap, processSubElement, processElementToStore and
	 * processSubElementToStore; methods that declare a local index do not touch it.
	 */
	private int index;
	/**
	 * elementCount is reset at the start of each segment and numbers its element tags;
	 * processSubElement joins it with subElementCount to form tags such as DTM2-1.
	 */
	private int elementCount;
	private int subElementCount;

    /**
     * Both streams are opened by openFiles and closed at the end of wrap.
     */
    private BufferedReader inputReader;
    private File outputFile;

    /**
     * Unterminated tail of a chunk, carried over and put in front of the next read so that a
     * segment split across two reads is rebuilt whole.
     */
    private String hold;
    private String outputFileName;
    private String inputFileName;
    private String wrapperPath;
    private String wrapperExtension;

    private BufferedWriter outputWriter;

    /**
     * Stays true until resolveSeparators finds a UNB; no shown code sets it back to true.
     */
    private boolean newMessage = true;

    // loop structure state

    private ArrayList ediLoopStructList = null;

    /**
     * gotUNH is set when a UNH is written and cleared once its message identifier has been read;
     * unhDone then allows loop group lookup; gotUNE stops lookup until the next UNH.
     */
    private boolean gotUNE = false;
    private boolean gotUNH = false;
    private boolean unhDone = false;

    /**
     * Index into ediLoopStructList of the current loop group, together with the struct of the last
     * segment and a shared fallback struct for segment names the group does not list.
     */
    private int ediLoopGroupIndex = 0;
    private EDISegmentStruct ediSegmentStruct = null;
    private EDISegmentStruct ediSegmentStructGeneric = null;
    /**
     * Maps segment name to EDISegmentStruct for the current loop group; while it is null, the next
     * lookup starts again at group 0.
     */
    private HashMap ediLoopGroup = null;

    // Standard and set name variables

    private boolean processUNH = false;
	/**
	 * Set once the UNH header yields a standard name, and cleared by loadLoopStruct, so the loop
	 * structure is reloaded only after a new header.
	 */
	private boolean gotStandard = false;

	/**
	 * The prev values record the standard and set whose loop structure is loaded, so a following
	 * message of the same kind reuses it.
	 */
	private String setName = "";
	private String prevSetName = "";
    /**
     * stdName is the loop-structure key part built from the UNH version and release in
     * processSubElement.
     */
    private String stdRelease = null;
	private String stdVersion = null;
	private String stdName = "";
	private String prevStdName = "";

    // Transmission storage attributes

    private String storedUNA = null;
    /**
     * XML text of the envelope headers, built by processAndStoreSegment and written later, at most
     * once each per interchange.
     */
    private String storedUNB = null;
    private String storedUNG = null;

    /**
     * Shared builder that the store methods and processAndWriteUNZ replace with a new buffer on
     * each call.
     */
    private StringBuffer tempStoredBuffer = null;

    // Presence flags

    private boolean supportedMessage = false;
    /**
     * The message flag is reset by each UNB; the interchange flag, once true, keeps wrap from
     * returning no_data.
     */
    private boolean atLeastOneValidMessageFound = false;
    private boolean atLeastOneValidInterchangeFound = false;

    private boolean ungFound = false;
    private boolean unaFound = false;

    /**
     * Guards that keep the stored UNB and UNG from being written again for a second supported
     * message in the same interchange.
     */
    private boolean alreadyWroteUNG = false;
    private boolean alreadyWroteUNB = false;


    /**
     * Reads the output directory and file extension from the GatewayConfiguration singleton;
     * openFiles builds the output path from both.
     */
    public EdifactWrapperWrapped()
    {
        // get Gateway configuration instance

        GatewayConfiguration gc = GatewayConfiguration.getInstance();

        this.wrapperPath = gc.getPath("xml_wrap");
        this.wrapperExtension = gc.getFileExtension("wrap");
    }

    /**
     * Returns the output file path, "error" when a loop structure cannot be loaded or an
     * IOException occurs, or "no_data" when no interchange held a supported message.
     */
    public String wrap(String inputFileName, boolean deleteInputFile)
    {
        boolean processDataError = false;

        try
        {
            File inputFile = new File(inputFileName);

            // Both files are opened before any data is read; the output name comes from the input
            // name, as traced in openFiles.
            this.outputFileName = openFiles(inputFile);
            this.inputFileName = inputFileName;

            // The root element opened here is closed after the read loop, on the error path as
            // well.
            this.writeLine("<?xml version=\"1.0\" encoding=\"utf-8\" ?>");
            this.writeLine("<SupplyWeb_Data>");

            hold = "";

            // Read the input file
            char buf[] = new char[10240];
            int charsRead;

            // After the reader reports end of input the loop still runs while hold has text, so a
            // final segment without a terminator is still processed.
            while ((charsRead = this.inputReader.read(buf)) != -1 || hold.length() > 0)
            {
                // read on a non-empty buffer does not return 0, so this skip is only a guard.
                if (charsRead == 0)
                {
                    continue;
                }

                // At end of input, charsRead is -1 and the data to process comes only from hold.
                String inputData = (charsRead > 0) ? String.valueOf(buf, 0, charsRead) : "";

                if (hold.length() > 0)
                {
                    inputData = hold + inputData;
                    hold = "";
                }

                while (inputData.length() > 0)
                {
                    // Process a segment

                    hold = "";
                    // Separators are resolved once, on the first chunk that holds a UNB; a chunk
                    // without one is dropped because hold was just emptied.
                    if (this.newMessage) {
                        inputData = resolveSeparators(inputData);
                        if (inputData == null) {
                            // hold was emptied above, so nothing from this chunk is carried into
                            // the next read.
                            break;// no UNB in this chunk, so move on to the next read
                        }
                        this.newMessage = false;
                    }

                    // Leading line breaks are dropped so that a file with one segment per line
                    // still yields segments that begin with their tag.
                    while (inputData.length() > 0 && (inputData.startsWith("\r") || inputData.startsWith("\n"))) {
                        inputData = inputData.substring(1);
                    }


                    // index is the position of the next unescaped segment terminator, or -1 when
                    // the chunk has none.
                    index = findNextSegmentStart(inputData);
                    // No unescaped terminator was found. The rest of the chunk is kept in hold so
                    // that it can be joined with the next read. At end of input it is processed
                    // as the last segment.
                    if (index == -1) {
                        hold = inputData;
                        if (inputData.length() == 0) {
                            break;// nothing left in this chunk, so move on to the next read
                        }
                        if (charsRead != -1) {
                            break;// the tail in hold is joined with the next read
                        }
                        hold = "";
                        index = inputData.length();
                    }

                    String fullSegment = inputData.substring(0, index);
                    // Removes a trailing apostrophe left when CR was chosen as the terminator:
                    // "UNH+1+ORDERS:D:96A:UN'\r" is cut at the CR and keeps the apostrophe until
                    // this step.
                    if (fullSegment.endsWith("'")) {
                        fullSegment = fullSegment.substring(0, fullSegment.length() - 1);
                    }

                    // Skips past the terminator; when it is the last character, or index equals
                    // the length at end of input, nothing remains.
                    if (inputData.length() - index > 1) {
                        inputData = inputData.substring(index + 1, inputData.length());
                    } else {
                        inputData = "";
                    }

                    // Trailing CR and LF are removed, as in a last segment "UNZ+1+5\r\n" that has
                    // no terminator at end of file.
                    while (fullSegment.endsWith("\r") || fullSegment.endsWith("\n")) {
                        fullSegment = fullSegment.substring(0, fullSegment.length() - 1);
                    }

                    // check what sort of segment we are dealing with
                    if (fullSegment.length() > 4 && fullSegment.substring(0, 3).equalsIgnoreCase("UNB")) {
                        // Fresh UNB, reset all attributes
                        this.ungFound = false;
                        // A UNB starts a new interchange, so the header state of the previous one
                        // is cleared before this one is stored.
                        this.storedUNB = null;
                        this.storedUNG = null;
                        this.alreadyWroteUNG = false;
                        this.alreadyWroteUNB = false;

                        // Unlike UNG, UNH and UNZ, a UNB is recognised by its name alone, without
                        // checking the separator at position 3.
                        this.storedUNB = processAndStoreSegment(fullSegment);
                        this.atLeastOneValidMessageFound = false;

                        // UNB never reaches processSegment; its XML is written only by
                        // writeStoredUNB.
                        continue;
                    } else if (fullSegment.length() > 10 && fullSegment.substring(0, 3).equalsIgnoreCase("UNG") && fullSegment.charAt(3) == this.elementSeparator) {
                        // UNG may not exist

                        this.ungFound = true;

                        // Stored like UNB and written only before the first supported UNH; its end
                        // tag comes from processEndTag when UNE is handled.
                        this.storedUNG = processAndStoreSegment(fullSegment);

                        continue;
                    } else if (fullSegment.length() > 4 && fullSegment.substring(0, 3).equalsIgnoreCase("UNH") && (fullSegment.charAt(3) == this.elementSeparator)) {
                        // Check message type
                        this.supportedMessage = isSupportedMessage(fullSegment);
                        // There is no continue in this branch, so the UNH itself falls through to
                        // processSegment below once the stored headers have been written.
                        if (this.supportedMessage) {
                            // before the normal stuff, check if flag for UNB trigger has been set
                            if (!this.alreadyWroteUNB) {
                                // check for UNA before UNB
                                if (this.unaFound && ( storedUNA != null )) {
                                    // The stored UNA is written just before the first UNB written
                                    // and then cleared, so it appears only once in the output.
                                    writeStoredUNA();
                                    this.unaFound = false;
                                    this.storedUNA = null;
                                }

                                this.alreadyWroteUNB = true;
                                // Marks the interchange as written; later supported messages in it
                                // skip these stored headers.
                                writeStoredUNB();

                            }
                            // UNG is written only when the interchange has one and it has not been
                            // written yet.
                            if (this.ungFound && !this.alreadyWroteUNG) {
                                this.alreadyWroteUNG = true;
                                writeStoredUNG();

                            }
                            this.atLeastOneValidMessageFound = true;
                        }
                    } else if (fullSegment.length() > 4 && fullSegment.substring(0, 3).equalsIgnoreCase("UNZ") && fullSegment.charAt(3) == this.elementSeparator) {
                        // write the UNZ tag to the output file and close the UNB
                        if (this.atLeastOneValidMessageFound) {
                            // processAndWriteUNZ also writes the closing UNB tag, and a UNZ with
                            // no supported message before it is not handled here.
                            processAndWriteUNZ(fullSegment);
                            this.atLeastOneValidInterchangeFound = true;
                            continue;
                        }
                    }

                    // Still here so output if we have already found a supported
                    // message. Many I/C can contain multiple EDI types -
                    // ORDERS/APERAK etc

                    if (this.supportedMessage) {
                        // processSegment returns false only when the loop structure cannot be
                        // loaded; both loops then stop and wrap returns "error".
                        processDataError = !processSegment(fullSegment);

                        if (processDataError) {
                            break;
                        }
                    }
                }

                if (processDataError) {
                    break;
                }
            }

            // Runs on both the error and the success path, so the output file is always closed
            // with its root tag.
            this.writeLine("</SupplyWeb_Data>");

            this.outputWriter.flush();
            this.outputWriter.close();
            this.inputReader.close();

            if (deleteInputFile) {
                // The input file is deleted when asked, whether the result is a path, "error" or
                // "no_data".
                inputFile.delete();
            }

            // On "error" the output file is closed and left in place.
            if ( processDataError ) {
                return "error";
            }

            // The output file is deleted when no interchange contained a supported message, and
            // "no_data" is returned instead of a file name. This check comes after the error
            // check.
            if ( !atLeastOneValidInterchangeFound ) {
                this.outputFile.delete();
                return "no_data";
            }

            return this.outputFileName;
        }
        catch(IOException e)
        {
            // Any IOException during reading or writing is logged and turned into the "error"
            // result.
            AuditLogger.logMsg( "Wrapper", 10, inputFileName, 0, "EdifactWrapperWrapped.wrap(): IOException: " +e.getMessage() );
        }
        return "error";
    }

	/**
	 * Resolves the separators from the UNA (or the defaults) and skips to the UNB
	 */
	private String resolveSeparators(String inputData)
	{
        // when we have a buffer stream or short file, its not certain that
		// UNB will be first tag grabbed.
		// we must make sure that the code jumps to UNA or UNB and then
		// bypasses tags in UNH,UNE etc

		int unaIndex = inputData.indexOf("UNA");
		// "UNB+" is searched first; the bare "UNB" search below covers a UNA that defines a
		// different element separator.
		int unbIndex = inputData.indexOf("UNB+");

		// The UNA positions follow the service string advice: +3 sub-element separator, +4 element
		// separator, +6 release character and +8 terminator, so "UNA:+.? '" gives ':', '+', '?'
		// and an apostrophe.
		if( unaIndex != -1 )
		{
			// Get separators from UNA
			this.elementSeparator = inputData.charAt(unaIndex + 4);
			this.subElementSeparator = inputData.charAt(unaIndex + 3);
			this.segmentTerminator = inputData.charAt(unaIndex + 8);
			this.releaseCharacter = inputData.charAt(unaIndex + 6);
            // store all the UNA
            this.storedUNA = processAndStoreUNA( inputData );
			// update trigger
            this.unaFound = true;
		}
		else
		{
			// No UNA so use defaults
			this.elementSeparator = defaults.charAt(1);
			this.subElementSeparator = defaults.charAt(0);
			this.releaseCharacter = defaults.charAt(3);

			// Without a UNA, a line break directly before UNG or UNH makes CR the terminator, and
			// wrap later strips any apostrophe left at a segment's end.
			if ( (inputData.indexOf("\r\nUNG") != -1) || (inputData.indexOf("\r\nUNH") != -1) )
			{
				this.segmentTerminator = '\r';
			}
			else
			{
				this.segmentTerminator = defaults.charAt(2);
			}
            this.unaFound = false; // just to be on the safe side
		}


		if ( unbIndex == -1 )
		{
            // Falls back to any "UNB" text, for example when a UNA has set an element separator
            // other than '+'.
            unbIndex = inputData.indexOf("UNB");
		}

		if ( unbIndex == -1 )
		{
			return null;
		}

		// Everything before the UNB, including the UNA, is cut off; the UNA survives only as
		// storedUNA.
		inputData = inputData.substring(unbIndex, inputData.length());

        return inputData;
	}

	/**
	 * Writes one segment as a start tag, one tag per element and an end tag. Before that it
	 * updates the UNH/UNE state and the loop structure. It returns false only when loadLoopStruct
	 * fails.
	 */
	private boolean processSegment(String segment) throws IOException
	{
        this.elementCount = 0;

        String work = "";
		boolean ok = true;
		// The local index shadows the shared field, so splitting here leaves the field unchanged.
		int index = segment.indexOf(elementSeparator);

		if (index == -1)
		{
			work = segment;
			segment = "";
		}
		else
		{
			work = segment.substring(0, index);

			if (segment.length() - index > 1)
			{
				segment = segment.substring(index + 1, segment.length());
			}
			else
			{
				segment = "";
			}

		}

		String segmentName = XmlUtil.encodeXml(work);

		String segmentStart = formatOutput(segmentName);
		String segmentEnd = null;

		// Some processing before we output
		if ( segmentName.equalsIgnoreCase("UNH") )
		{
			// as a UNH could potentially come after a UNE we should process the UNH immediately.
			// Make sure all processing done for earlier UNH done before we get the UNH tag

			ediSegmentStruct = null;
            // A UNH resets all loop state, so the first segment after its header looks up loop
            // group 0 again.
            ediLoopGroupIndex = 0;
            ediLoopGroup = null;
            gotUNE = false;
			unhDone = false;
            gotUNH = true;
			gotStandard = false;
		}

		if ( segmentName.equalsIgnoreCase("UNE") )
		{
			gotUNE = true;
		}
		// Have we handled this standard & set before ?
		if ( gotStandard )
		{
			// The loop structure is reloaded only when the standard or message set differs from
			// the loaded one; for example, two D96A ORDERS messages in a row share one load.
			if ( (!prevStdName.equalsIgnoreCase(stdName)) || (!prevSetName.equalsIgnoreCase(setName)) )
			{
				if ( !loadLoopStruct() )
				{
					return false;
				}
			}
		}

		// The UNH itself and every segment after a UNE skip loop lookup, so no extra tags are
		// written for them.
		if ( (!gotUNH) && (!gotUNE) )
		{
			// not processing UNH or UNE so get the action
			handleLoopStructForSegment(segmentName);
		}

		segmentStart = formatOutput(segmentName);
		segmentEnd = formatOutput("/" + segmentName);

		writeLine(segmentStart);

		int elemNo = 0;

		while (segment.length() > 0)
		{
			index = findNextElement(segment);

			if (index == -1)
			{
				work = segment;
				segment = "";
				elemNo++;
			}
			else
			{
				work = segment.substring(0, index);

				if (segment.length() - index > 1)
				{
					segment = segment.substring(index + 1, segment.length());
				}
				else
				{
					segment = "";
				}

				elemNo++;
			}

			// The second UNH element is the message identifier, for example ORDERS:D:96A:UN, and
			// processSubElement reads the type, version and release from it while this flag is
			// set.
			if ( gotUNH && (elemNo == 2) )
			{
				processUNH = true;
			}

			processElement(segmentName, work);
		}

		// Segments with a loop struct get end tags from processEndTag; the others leave UNH, UNG
		// and UNB open, since UNT, UNE and the UNZ writer close them.
		if ( ediSegmentStruct != null )
		{
            processEndTag(segmentName, segmentEnd);
		}
		else
		{
			// Outside loop handling, UNH and UNG stay open here as well as UNB, and only other
			// segments get their end tag.
			if ((!segmentName.equalsIgnoreCase("UNH")) && (!segmentName.equalsIgnoreCase("UNG")) && (!segmentName.equalsIgnoreCase("UNB")))
			{
				writeLine(segmentEnd);
			}
		}
		return ok;
	}

	private void processElement(String segmentName, String element) throws IOException
	{
        // Elements are numbered from 1 within the segment, giving lines such as "
        // <BGM1>220</BGM1>".
        String elementStart = "  " + formatOutput(segmentName + (++elementCount));
        String elementEnd = formatOutput("/" + segmentName + elementCount);

        if ( doesElementHaveSubElements(element) )
        {
            writeLine(elementStart);
            processSubElement(segmentName, element);
            writeLine(elementEnd);
        }
        else
        {
            // Every release character is removed before XML encoding, so "10?+5" is written as
            // "10+5".
            if (element.indexOf(releaseCharacter) != -1)
            {
                // strip the release characters before output
                StringBuffer sb = new StringBuffer(element);
                int relchar_pos;

                String relcharStr = String.valueOf( new StringBuffer().append("").append(releaseCharacter) );

                while (  (relchar_pos = sb.indexOf(relcharStr)) != -1 )
                {
                    sb.deleteCharAt(relchar_pos);
                }

                writeLine( (elementStart + XmlUtil.encodeXml(sb.toString()) + elementEnd) );

                sb = null;
            }
            else
            {
                writeLine( (elementStart + XmlUtil.encodeXml(element) + elementEnd) );
            }
        }
	}


	/**
	 * Writes each sub-element as a numbered tag such as "    <DTM1-2>...</DTM1-2>". While
	 * processUNH is set, it also takes the message type, version and release from the first three
	 * parts.
	 */
	private void processSubElement(String segmentName, String subElement) throws IOException
	{
		this.subElementCount = 0;
		String subWork = "";
		int subElemNo = 0;

		while (subElement.length() > 0)
		{
			index = findNextSubElement( subElement );

			if (index == -1)
			{
				// Last part of segment
				subWork = subElement;
				subElement = "";

				subElemNo++;
			}
			else
			{
				subWork = subElement.substring(0, index);
				subElement = subElement.substring(index + 1, subElement.length());

				subElemNo++;
			}

			if ( processUNH )
			{
				// For ORDERS:D:96A:UN, part 1 gives setName "ORDERS", part 2 stdVersion "D" and
				// part 3 stdRelease "96A".
				if ( subElemNo == 1 )
				{
					setName = subWork;
				}

				if ( subElemNo == 2 )
				{
					stdVersion = subWork;
				}

                if ( subElemNo == 3 )
				{
					this.stdRelease = subWork;

					// A release not starting with D or S is joined to the version, so "D" and
					// "96A" give "D96A"; a release starting with D or S is used alone.
					if (stdRelease.length() > 0 && stdRelease.charAt(0) != 'D'
						&& stdRelease.charAt(0) != 'd' && stdRelease.charAt(0) != 'S'
						&& stdRelease.charAt(0) != 's')
					{
						this.stdName = this.stdVersion + this.stdRelease;
					}
					else if ( stdRelease.length() > 0)
					{
						this.stdName = this.stdRelease;
					}

					// Header parsing ends at the third part; gotStandard makes the next
					// processSegment load the loop structure, and clearing gotUNH allows loop
					// lookup.
					processUNH = false;

					gotStandard = true;
					unhDone = true;
					gotUNH = false;
				}
			}

			// elementCount still holds the number processElement gave the enclosing element.
			String subElementStart = "    " + formatOutput(segmentName + elementCount + "-" + (++subElementCount));
			String subElementEnd = formatOutput("/" + segmentName + elementCount + "-" + subElementCount);

			if (subWork.indexOf(releaseCharacter) != -1)
			{
                // strip the release characters before output
                StringBuffer sb = new StringBuffer(subWork);
                int relchar_pos;

                String relcharStr = String.valueOf( new StringBuffer().append("").append(releaseCharacter) );

                while (  (relchar_pos = sb.indexOf(relcharStr)) != -1 )
                {
                    sb.deleteCharAt(relchar_pos);
                }

                writeLine( (subElementStart + XmlUtil.encodeXml(sb.toString()) + subElementEnd) );

                sb = null;
			}
			else
			{
				writeLine( (subElementStart + XmlUtil.encodeXml(subWork) + subElementEnd) );
			}
		}

	}

	/**
	 * Adds angle brackets only, with no escaping; callers encode text first and put "/" in front
	 * of a name to form an end tag.
	 */
	private String formatOutput(String data)
	{
        StringBuffer result = new StringBuffer(data.length() + 2);

		result.append("<");
		result.append(data);
		result.append(">");

		return result.toString();
	}

	/**
	 * Flushes after every line, so the output file always holds everything written so far.
	 */
	private void writeLine( String line ) throws IOException
	{
        this.outputWriter.write(line);
        this.outputWriter.newLine();
        this.outputWriter.flush();
	}

	/**
	 * The output name is the input name up to its first dot plus the configured extension;
	 * "orders.20.edi" with extension "xml" becomes "orders.xml", and "orders" becomes
	 * "orders.xml".
	 */
	private String openFiles(File inputFile) throws IOException
	{
		String output = inputFile.getName();
		int dot = output.indexOf(".");
		if(dot != -1)
		{
			// indexOf finds the first dot, so everything after it is replaced, not just the last
			// extension.
			output = output.substring(0, dot + 1) + this.wrapperExtension;
		}
		else
		{
			output = output + "." + this.wrapperExtension;
		}

		String outputFileName = this.wrapperPath + "/" + output;
		this.outputFile = new File(outputFileName);
		this.outputWriter = new BufferedWriter(new FileWriter(outputFile));
		this.inputReader = new BufferedReader(new FileReader(inputFile));

		return outputFileName;
	}


	/**
	 * Takes the text after the second element separator and compares its first six characters,
	 * ignoring case, with ten supported message types.
	 */
	private boolean isSupportedMessage(String segment)
	{
		boolean ret = false;
		String message;
		int elemSepIndex = - 1;

		elemSepIndex = segment.indexOf(this.elementSeparator);

		String tempStr = segment.substring(elemSepIndex + 1, segment.length());

		elemSepIndex = tempStr.indexOf(this.elementSeparator);

		String tempStr2 = tempStr.substring(elemSepIndex + 1, tempStr.length());

		// For "UNH+1+ORDERS:D:96A:UN" the text after the second '+' is "ORDERS:D:96A:UN", so the
		// message is "ORDERS"; fewer than six characters there make substring throw.
		message = tempStr2.substring(0, 6);

		if ( message.equalsIgnoreCase("APERAK") )
		{
			ret = true;
		}
		else if ( message.equalsIgnoreCase("DELFOR") )
		{
			ret = true;
		}
		else if ( message.equalsIgnoreCase("ORDERS") )
		{
			ret = true;
		}
		else if ( message.equalsIgnoreCase("DESADV") )
		{
			ret = true;
		}
		else if ( message.equalsIgnoreCase("DELJIT") )
		{
			ret = true;
		}
		else if ( message.equalsIgnoreCase("GENRAL") )
		{
			ret = true;
		}
		else if ( message.equalsIgnoreCase("RECADV") )
		{
			ret = true;
		}
		else if ( message.equalsIgnoreCase("CALDEL") )
		{
			ret = true;
		}
		else if ( message.equalsIgnoreCase("DELINS") )
		{
			ret = true;
		}
		else if ( message.equalsIgnoreCase("AVIEXP") )
		{
			ret = true;
		}

		return ret;
    }

	/**
	 * Loads the loop group list for the current standard and set. It returns false after logging
	 * if the file is missing or unreadable, and it prepares the generic struct used for unlisted
	 * segments.
	 */
	private boolean loadLoopStruct()
	{
        gotStandard = false;

        // The lookup key joins standard and set, for example "D96A_ORDERS".
        String stdVer_set = String.valueOf( stdName ) + "_" + String.valueOf( setName );

		try
		{
			ediLoopStructList = InboundEDIProcessor.getInboundEDIProcessor(stdVer_set);
		}
		catch ( FileNotFoundException fnfe )
		{
			// FileNotFoundException is a subclass of IOException, so it must be caught first to
			// get its own log text.
			AuditLogger.logMsg( "Wrapper", 500, outputFileName, 0, "FileNotFoundException trying to find loop structure for: " + stdVer_set );

			return false;
		}
		catch ( IOException ioe )
		{
			AuditLogger.logMsg( "Wrapper", 500, outputFileName, 0, "IOException reading loop structure for: " + stdVer_set );

			return false;
		}

		// The generic struct is created once with action flag 1, which makes processEndTag write a
		// normal end tag for unknown segments.
		if ( ediSegmentStructGeneric == null )
		{
			ediSegmentStructGeneric = new EDISegmentStruct();
			ediSegmentStructGeneric.setActionFlag(1);
		}
		stdVer_set = null;

		// Recording the loaded names stops processSegment from reloading while the standard and
		// set stay the same.
		prevStdName = stdName.substring(0, stdName.length());
		prevSetName = setName.substring(0, setName.length());

        // Clearing the group makes handleLoopStructForSegment start at group 0 of the new list.
        ediLoopGroup = null;
		return true;
	}

    /**
     * Picks the loop group for the segment from the previous segment's goto group, then finds this
     * segment's struct, falling back to the generic one. For action flags 2 and 3 it writes the
     * struct's output tags before processSegment writes the start tag.
     */
    private void handleLoopStructForSegment(String segmentName)
    {
        if ( unhDone )
        {
            // A null group right after a UNH header means the message starts in group 0.
            if ( ediLoopGroup == null )
            {
                // at start of a new UNH so get current loop group
                ediLoopGroup = ((HashMap)ediLoopStructList.get(0));
                ediLoopGroupIndex = 0;
            }
            else
            {
                if ( ediSegmentStruct != null )
                {
                   // If the previous segment's struct points to another group, for example 3 while
                   // the index is 0, group 3 becomes current before this segment is looked up.
                   if ( ediSegmentStruct.getGotoLoopGroup() != ediLoopGroupIndex )
                   {
                       ediLoopGroup = ((HashMap)ediLoopStructList.get(ediSegmentStruct.getGotoLoopGroup()));
                       ediLoopGroupIndex = ediSegmentStruct.getGotoLoopGroup();
                   }
                }
            }

        }

        // Relies on ediLoopGroup having been set by an earlier call in the same message.
        ediSegmentStruct = (EDISegmentStruct)ediLoopGroup.get(segmentName);

        // The single generic struct is changed in place on every unknown segment, so it always
        // points to the group that is current at that moment.
        if ( ediSegmentStruct == null )
        {
            // unknown segment, so use the generic struct for the current loop group
            ediSegmentStruct = ediSegmentStructGeneric;
            ediSegmentStruct.setGotoLoopGroup(ediLoopGroupIndex);
            ediSegmentStruct.setSegName(new StringBuffer(segmentName));
            ediSegmentStruct.setLoopGroup(ediLoopGroupIndex);
        }


           // Write failures here are printed through Debug and not passed on, so processing
           // continues.
           if ( (ediSegmentStruct != null) && ((ediSegmentStruct.getActionFlag() == 2) || (ediSegmentStruct.getActionFlag() == 3)) )
           {
                  try
                  {
                    if( ediSegmentStruct.getOutputTags() != null )
                    {
                    writeLine(ediSegmentStruct.getOutputTags().toString());
                    }
                  }
                  catch (IOException ioe )
                  {
                    Debug.printStack( "could not do io", ioe );
                  }

            }
    }

    /**
     * UNT closes both itself and the open UNH, and UNE closes itself and the UNG. Other segments
     * get an end tag only for action flags 1 and 2, and no end tag is written here for any other
     * flag.
     */
    private void processEndTag(String segmentName, String segmentEnd) throws IOException
    {
        if (segmentName.equalsIgnoreCase("UNT"))
        {
            writeLine(segmentEnd);
            segmentEnd = formatOutput("/UNH");
            writeLine(segmentEnd);
        }
        else if (segmentName.equalsIgnoreCase("UNE"))
        {
            writeLine(segmentEnd);
            segmentEnd = formatOutput("/UNG");
            writeLine(segmentEnd);
        }
        else if ( (!segmentName.equalsIgnoreCase("UNH")) && (!segmentName.equalsIgnoreCase("UNG")) )
        {
            // UNH and UNG never reach this branch, so their tags stay open until UNT and UNE.
            if ( ediSegmentStruct.getActionFlag() == 1 )
            {
                writeLine(segmentEnd);
            }
            else if ( ediSegmentStruct.getActionFlag() == 2 )
            {
                writeLine(segmentEnd);
            }
        }
    }

    /**
     * Builds the XML for a UNB or UNG in tempStoredBuffer instead of writing it. It splits on
     * plain separator positions, without release-character checks.
     */
    private String processAndStoreSegment(String segment) throws IOException
    {
        this.elementCount = 0;

        String work = "";

        this.tempStoredBuffer = new StringBuffer(256);

        String segmentName = null;

        // No release-character check is made here, so an escaped separator still splits the
        // segment.
        int index = segment.indexOf(elementSeparator);

        if (index == -1)
        {
            work = segment;
            segment = "";
        }
        else
        {
            work = segment.substring(0, index);
            if (segment.length() - index > 1)
            {
                segment = segment.substring(index + 1, segment.length());
            }
            else
            {
                segment = "";
            }
        }

        segmentName = XmlUtil.encodeXml(work);

        // Only the opening tag is added; UNB is closed by processAndWriteUNZ and UNG by
        // processEndTag on UNE.
        this.tempStoredBuffer.append( "<" + segmentName + ">" );

        int elemNo = 0;

        while (segment.length() > 0)
        {
            index = segment.indexOf( elementSeparator );

            if (index == -1)
            {
                work = segment;
                segment = "";
                elemNo++;
            }
            else
            {
                work = segment.substring(0, index);
                if (segment.length() - index > 1)
                {
                    segment = segment.substring(index + 1, segment.length());
                }
                else
                {
                    segment = "";
                }
                elemNo++;
            }
            processElementToStore(segmentName, work);
        }

        return this.tempStoredBuffer.toString();

    }




    /**
     * Appends one element to tempStoredBuffer on a new line and treats it as composite whenever it
     * contains a sub-element separator.
     */
    private void processElementToStore(String segmentName, String element) throws IOException
    {
        String elementStart = "  " + formatOutput(segmentName + (++elementCount));
        String elementEnd = formatOutput("/" + segmentName + elementCount);

        // This writes the shared index field, not a local one.
        index = element.indexOf(subElementSeparator);

        if ( index == -1 )
        {
            //Element with no subElement
            this.tempStoredBuffer.append( "\n" + elementStart );
            this.tempStoredBuffer.append(XmlUtil.encodeXml(element));
            this.tempStoredBuffer.append(elementEnd);
        }
        else
        {
            // Element with subElement separator
            this.tempStoredBuffer.append( "\n" + elementStart );
            processSubElementToStore(segmentName, element);
            this.tempStoredBuffer.append(elementEnd);
        }
    }



    /**
     * Appends each sub-element as a numbered tag on its own line; release characters are kept in
     * the text.
     */
    private void processSubElementToStore(String segmentName, String subElement) throws IOException
    {
        this.subElementCount = 0;
        String subWork = "";
        int subElemNo = 0;

        while (subElement.length() > 0)
        {
            index = subElement.indexOf( subElementSeparator );
            if (index == -1)
            {
                // Last part of segment
                subWork = subElement;
                subElement = "";

                subElemNo++;
            }
            else
            {
                subWork = subElement.substring(0, index);
                subElement = subElement.substring(index + 1, subElement.length());

                subElemNo++;
            }

            String subElementStart = "    " + formatOutput(segmentName + elementCount + "-" + (++subElementCount));
            String subElementEnd = formatOutput("/" + segmentName + elementCount + "-" + subElementCount);

            this.tempStoredBuffer.append( "\n" + subElementStart );
            this.tempStoredBuffer.append( XmlUtil.encodeXml(subWork) );
            this.tempStoredBuffer.append( subElementEnd );

        }

    }

    /**
     * Takes the characters from index 3 up to the first segment terminator, so the chunk must
     * begin with "UNA"; "UNA:+.? 'UNB..." becomes "<UNA>:+.? </UNA>".
     */
    private String processAndStoreUNA( String segment )
        {
        int segTermIndex = segment.indexOf( this.segmentTerminator );

        this.tempStoredBuffer = new StringBuffer(64);

        // Throws if the chunk holds no terminator, because indexOf then returns -1.
        String unaData = segment.substring( 3, segTermIndex );

        this.tempStoredBuffer.append("<UNA>");
        this.tempStoredBuffer.append( XmlUtil.encodeXml(unaData));
        this.tempStoredBuffer.append("</UNA>");

        return this.tempStoredBuffer.toString();

    }

        /**
         * Writes the UNZ elements one per line, then "</UNZ>" and "</UNB>" in a single write; a
         * write failure is logged and not passed on.
         */
        private void processAndWriteUNZ(String segment)
        {
            this.elementCount = 0;
            String work = "";
            this.tempStoredBuffer = new StringBuffer(128);
            String segmentName = null;

            int index = segment.indexOf(this.elementSeparator);

            if (index == -1)
            {
                work = segment;
                segment = "";
            }
            else
            {
                work = segment.substring(0, index);
                if (segment.length() - index > 1)
                {
                    segment = segment.substring(index + 1, segment.length());
                }
                else
                {
                    segment = "";
                }
            }

            segmentName = XmlUtil.encodeXml(work);

            int elemNo = 0;
            this.tempStoredBuffer.append("<UNZ>\n");

            while (segment.length() > 0)
            {
                index = segment.indexOf(this.elementSeparator);

                if (index == -1)
                {
                    work = segment;
                    segment = "";
                    elemNo++;
                }
                else
                {
                    work = segment.substring(0, index);
                    if (segment.length() - index > 1)
                    {
                        segment = segment.substring(index + 1,
                                                    segment.length());
                    }
                    else
                    {
                        segment = "";
                    }
                    elemNo++;
                }

                String elementStart = "  " +
                                      formatOutput(segmentName +
                                                   (++elementCount));
                String elementEnd = formatOutput("/" + segmentName +
                                                 elementCount);
                this.tempStoredBuffer.append(elementStart);
                this.tempStoredBuffer.append(XmlUtil.encodeXml(work));
                // The last element gets no line break, so the closing tags below begin on their
                // own line.
                if (segment.length() > 0)
                {
                    this.tempStoredBuffer.append(elementEnd + "\n");
                }
                else
                {
                    this.tempStoredBuffer.append(elementEnd);
                }


            }
            // Closing UNB here is what ends an interchange's XML, since processSegment never
            // writes a UNB end tag.
            this.tempStoredBuffer.append("\n</UNZ>\n</UNB>");
            try
            {
                writeLine(tempStoredBuffer.toString());
            }
            catch (IOException ioe)
            {
                AuditLogger.logMsg("Wrapper",
                                   10,
                                   inputFileName, 0,
                                   "X12WrapperUnwrapped.processSegment(): Failure writing Element to output file.");
            }
        }

    /**
     * Writes the stored UNB XML; a failure is logged and not passed on, so wrap continues.
     */
    private void writeStoredUNB()
    {
        try
        {
            writeLine(this.storedUNB);
        }
        catch (IOException ioe)
        {
            AuditLogger.logMsg("Wrapper",
                               10, inputFileName, 0,
                               "X12WrapperUnwrapped.processSegment(): Failure writing Segment to output file.");
        }
    }

    /**
     * Same as writeStoredUNB, for the stored UNG XML.
     */
    private void writeStoredUNG()
    {
        try
        {
            writeLine(this.storedUNG);
        }
        catch (IOException ioe)
        {
            AuditLogger.logMsg("Wrapper",
                               10, inputFileName, 0,
                               "X12WrapperUnwrapped.processSegment(): Failure writing Segment to output file.");
        }
    }

    /**
     * Same as writeStoredUNB, for the stored UNA XML.
     */
    private void writeStoredUNA()
    {
        try
        {
            writeLine(this.storedUNA);
        }
        catch (IOException ioe)
        {
            AuditLogger.logMsg("Wrapper",
                               10, inputFileName, 0,
                               "X12WrapperUnwrapped.processSegment(): Failure writing Segment to output file.");
        }
    }

    /**
     * Finds the next subelement
     *
     * If the next subelement separator is preceded by the release character then skip over it
     *
     * @param data  Current data being process
     * @return      Position (index) of the next subelement separator
     */
    private int findNextSubElement(String data)
    {
        // For "A?:B:C", the release is at 1 and the separator at 2, so the separator is escaped
        // and the next one, at 4, is returned.
        int relchar_pos = data.indexOf(releaseCharacter);
        int subelemsep_pos = data.indexOf(subElementSeparator);

        int nextSubElemStart_pos = -1;

        // A release character is only checked for when one comes before the first separator. Each
        // separator directly preceded by the release character is treated as escaped and skipped.
        if(relchar_pos >= 0 && relchar_pos < subelemsep_pos)
		{
            // Have release char BEFORE next subelem separator char, so verify the subelem separator isnt escaped
			boolean found=false;
			int next_subelemsep_pos = subelemsep_pos;
			// Returns -1 when every later separator is escaped, and processSubElement then takes
			// the rest as the last part.
			while( !found )
			{
                // Check if have escaped subelemsep char
                if( data.charAt(next_subelemsep_pos-1) != releaseCharacter)
                {
                    nextSubElemStart_pos = next_subelemsep_pos;
					found=true;
                }
                else
                {
                    next_subelemsep_pos = data.indexOf( subElementSeparator, next_subelemsep_pos+1 );
        			if ( next_subelemsep_pos == -1)
			        {
                        // EOF ...
                        return nextSubElemStart_pos;
                    }
				}
			}
        }
        else
        {
            // Found subelem seperator char before valid relcharpos, so onyl deal with this sub element
            nextSubElemStart_pos = subelemsep_pos;
        }

		return nextSubElemStart_pos;
    }



    /**
     * Returns true only if at least one sub-element separator is not directly preceded by the
     * release character, so "A?:B" is false and "A?:B:C" is true.
     */
    private boolean doesElementHaveSubElements( String data )
    {
        int subelemsep_pos = data.indexOf(subElementSeparator);

        if ( subelemsep_pos == -1 )
        {
            return false;
        }

        int relchar_pos = data.indexOf(releaseCharacter);

        if ( relchar_pos == -1 )
        {
            return true;
        }

        boolean result = false;

        // If the first separator comes before any release character, it cannot be escaped, so the
        // element is composite.
        if(relchar_pos >= 0 && relchar_pos < subelemsep_pos)
		{
			boolean found=false;
			int next_subelemsep_pos = subelemsep_pos;
			while( !found )
			{
                if( data.charAt(next_subelemsep_pos-1) != releaseCharacter)
                {
                    // Have unescaped subelemseperator, so have subelements
					result=true;
					found=true;
                }
                else
                {
                    next_subelemsep_pos = data.indexOf( subElementSeparator, next_subelemsep_pos+1 );
        			if ( next_subelemsep_pos == -1)
			        {
                        result=false;
                        return result;
                    }
				}
			}
        }
        else
        {
            // Have subelemsep char BEFORE next relcharpos, so have subelements
            result=true;
        }
        return result;
    }








	/**
	 * Same escape rule for element separators: in "10?+5+X" the '+' at 3 is escaped, so 5 is
	 * returned; -1 means the rest is the last element.
	 */
	private int findNextElement(String data)
	{
		int relchar_pos = data.indexOf(releaseCharacter);
        int elemsep_pos = data.indexOf(elementSeparator);

        int nextElemStart_pos = -1;

        // When no separator exists, elemsep_pos is -1, this test fails, and -1 is returned.
        if(relchar_pos >= 0 && relchar_pos < elemsep_pos)
		{
			boolean found=false;
			int next_elemsep_pos = elemsep_pos;
			while( !found )
			{
                if( data.charAt(next_elemsep_pos-1) != releaseCharacter)
                {
                    nextElemStart_pos = next_elemsep_pos;
					found=true;
                }
                else
                {
                    next_elemsep_pos = data.indexOf( elementSeparator, next_elemsep_pos+1 );
        			if ( next_elemsep_pos == -1)
			        {
                        // EOF ...
                        return nextElemStart_pos;
                    }
				}
			}

        }
        else
        {
            // Found elem seperator char before valid relcharpos
            nextElemStart_pos = elemsep_pos;
        }
        return nextElemStart_pos;
    }



    /**
     * Find the start of the next segment
     * @param data  Current data being processed
     * @return      Index of the start of the next segment - -1 if no (unescaped) terminator found
     */
    private int findNextSegmentStart( String data )
	{
        // For "FTX+AAA+IT?'S OK'", the apostrophe at 11 follows '?', so the next one, at 16, ends
        // the segment.
        int relchar_pos = data.indexOf(releaseCharacter);
		int segterm_pos = data.indexOf(segmentTerminator);

        int nextSegStart_pos = -1;

        // Only a release character after position 0 that comes before the first terminator starts
        // the escape scan.
        if(relchar_pos > 0 && relchar_pos < segterm_pos)
        {
            boolean found=false;
            int next_segterm_pos = segterm_pos;

            while( !found )
            {
                if( data.charAt(next_segterm_pos-1) != releaseCharacter)
                {
                    nextSegStart_pos = next_segterm_pos;
                    found=true;
                }
                else
                {
                    next_segterm_pos = data.indexOf( segmentTerminator, next_segterm_pos+1 );

                    if ( next_segterm_pos == -1)
                    {
                        // EOF ...
                        return nextSegStart_pos;
                    }
                }
            }
        }
        else
        {
            // Found segterm before valid relcharpos or no rel char present
            nextSegStart_pos = segterm_pos;
        }
        return nextSegStart_pos;
    }

	/**
	 * Runs wrap once on a fixed local path without deleting the input, then logs "done" at
	 * Debug.INFO level.
	 */
	public static void main(String args[])
	{
		EdifactWrapperWrapped parser = new EdifactWrapperWrapped();
        parser.wrap("c:/temp/Saturn_GENRAL.edi", false);
		Debug.println(Debug.INFO, "done" );
	}
}
