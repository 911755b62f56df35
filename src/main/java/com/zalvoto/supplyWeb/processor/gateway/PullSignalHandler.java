/*
 * Declares the callbacks an implementation receives for the elements of a pull-signal XML
 * document. Container elements get a start_ method that takes the opening tag's attributes and an
 * end_ method that takes nothing. Leaf elements get a single handle_ method that takes the
 * element's text together with its attributes. Every method may throw SAXException, so an
 * implementation can reject the document from inside any callback.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * This interface is implemented by all code that uses XML signal
 * parser.
 */
public interface PullSignalHandler {

	/**
	 * The end_ half of each pair receives no arguments, so anything gathered between
	 * start_signals_deleted and end_signals_deleted has to be kept by the implementation itself.
	 */
	public void start_signals_deleted(Attributes attrs)
		 throws SAXException;
	public void end_signals_deleted()
		 throws SAXException;
	/**
	 * Each handle_ method here takes the element's text as well as its attributes in one call.
	 * This differs from ReceiptHandler, whose handle_ methods are given attributes only.
	 */
	public void handle_outside_process_code(String text, Attributes attrs)
		 throws SAXException;
	/**
	 * This is the only start_ method that is also handed a BusinessProcessor. An implementation
	 * that needs it in later callbacks must keep its own reference from this call.
	 */
	public void start_control_area(Attributes attrs, BusinessProcessor busProc)
		 throws SAXException;
	public void end_control_area()
		 throws SAXException;
	public void start_sender(Attributes attrs)
		 throws SAXException;
	public void end_sender()
		 throws SAXException;
	public void handle_sent(String text, Attributes attrs)
		 throws SAXException;
	public void start_datas(Attributes attrs)
		 throws SAXException;
	public void end_datas()
		 throws SAXException;
	public void handle_pull_part(String text, Attributes attrs)
		 throws SAXException;
	public void handle_signal_identification(String text, Attributes attrs)
		 throws SAXException;
	public void start_signal_statuses(Attributes attrs)
		 throws SAXException;
	public void end_signal_statuses()
		 throws SAXException;
	/**
	 * Numeric-sounding values such as loop sizes, quantities and inventory arrive as a String.
	 * Converting them, and dealing with empty or non-numeric text, falls to the implementation.
	 */
	public void handle_minimum_loop_size(String text, Attributes attrs)
		 throws SAXException;
	public void handle_onhand_inventory(String text, Attributes attrs)
		 throws SAXException;
	public void handle_loop_size(String text, Attributes attrs)
		 throws SAXException;
	public void handle_quantity(String text, Attributes attrs)
		 throws SAXException;
	public void handle_sent_datetime(String text, Attributes attrs)
		 throws SAXException;
	public void handle_received_datetime(String text, Attributes attrs)
		 throws SAXException;
	public void handle_ship_to(String text, Attributes attrs)
		 throws SAXException;
	/**
	 * start_signal and end_signal bracket a container element, while handle_signal, declared
	 * separately, delivers text and attributes for a leaf element; the same word names both
	 * shapes.
	 */
	public void start_signal(Attributes attrs)
		 throws SAXException;
	public void end_signal()
		 throws SAXException;
	public void handle_action_type(String text, Attributes attrs)
		 throws SAXException;
	public void handle_received(String text, Attributes attrs)
		 throws SAXException;
	public void handle_planner_contact(String text, Attributes attrs)
		 throws SAXException;
	public void handle_item_identification(String text, Attributes attrs)
		 throws SAXException;
	public void start_planner(Attributes attrs)
		 throws SAXException;
	public void end_planner()
		 throws SAXException;
	public void start_lead_time(Attributes attrs)
		 throws SAXException;
	public void end_lead_time()
		 throws SAXException;
	public void handle_standard_pack(String text, Attributes attrs)
		 throws SAXException;
	public void handle_number_of_signals(String text, Attributes attrs)
		 throws SAXException;
	public void handle_calculated(String text, Attributes attrs)
		 throws SAXException;
	public void handle_email_identification(String text, Attributes attrs)
		 throws SAXException;
	public void handle_planner_email(String text, Attributes attrs)
		 throws SAXException;
	public void handle_planner_name(String text, Attributes attrs)
		 throws SAXException;
	public void start_pull_signal(Attributes attrs)
		 throws SAXException;
	public void end_pull_signal()
		 throws SAXException;
	public void handle_supplier(String text, Attributes attrs)
		 throws SAXException;
	public void handle_signal(String text, Attributes attrs)
		 throws SAXException;
	public void handle_kanban_comm_method(String text, Attributes attrs)
		 throws SAXException;
	public void handle_consumed(String text, Attributes attrs)
		 throws SAXException;
	public void handle_intransit(String text, Attributes attrs)
		 throws SAXException;
	public void start_signals(Attributes attrs)
		 throws SAXException;
	public void end_signals()
		 throws SAXException;
	public void start_data(Attributes attrs)
		 throws SAXException;
	/**
	 * This is the only end_ method with a non-void result. The boolean lets an implementation
	 * report an outcome when the data element closes, much as ReceiptHandler.end_Receipt does for
	 * a receipt.
	 */
	public boolean end_data()
		 throws SAXException;
	public void handle_identification(String text, Attributes attrs)
		 throws SAXException;
	public void handle_planner_code(String text, Attributes attrs)
		 throws SAXException;
	public void handle_task(String text, Attributes attrs)
		 throws SAXException;
	/**
	 * The lead time is split over three separate calls, for days, hours and minutes. Any combining
	 * of these values, and coping with one of them not arriving, is up to the implementation.
	 */
	public void handle_lead_time_days(String text, Attributes attrs)
		 throws SAXException;
	public void handle_lead_time_hours(String text, Attributes attrs)
		 throws SAXException;
	public void handle_lead_time_minutes(String text, Attributes attrs)
		 throws SAXException;
	/**
	 * There is one call per weekday, each with its own text and attributes, so an implementation
	 * sees the seven flags independently rather than as one value.
	 */
	public void handle_include_monday(String text, Attributes attrs)
		 throws SAXException;
	public void handle_include_tuesday(String text, Attributes attrs)
		 throws SAXException;
	public void handle_include_wednesday(String text, Attributes attrs)
		 throws SAXException;
	public void handle_include_thursday(String text, Attributes attrs)
		 throws SAXException;
	public void handle_include_friday(String text, Attributes attrs)
		 throws SAXException;
	public void handle_include_saturday(String text, Attributes attrs)
		 throws SAXException;
	public void handle_include_sunday(String text, Attributes attrs)
		 throws SAXException;
	public void handle_po_number(String text, Attributes attrs)
		 throws SAXException;
	public void handle_model_year(String text, Attributes attrs)
		 throws SAXException;
	public void handle_engineering_level(String text, Attributes attrs)
		 throws SAXException;
	public void handle_next_signal_number(String text, Attributes attrs)
		 throws SAXException;
	/**
	 * These start_ and end_ pairs cover the status id list and the calculated, sent, in-transit,
	 * received and consumed groups. Each pair is distinct from the handle_ method of similar name,
	 * such as handle_calculated or handle_consumed.
	 */
	public void start_signal_statuses_ids(Attributes attrs)
		 throws SAXException;
	public void end_signal_statuses_ids()
		 throws SAXException;
	public void start_calculated_signals(Attributes attrs)
		 throws SAXException;
	public void end_calculated_signals()
		 throws SAXException;
	public void start_sent_signals(Attributes attrs)
		 throws SAXException;
	public void end_sent_signals()
		 throws SAXException;
	public void start_intransit_signals(Attributes attrs)
		 throws SAXException;
	public void end_intransit_signals()
		 throws SAXException;
	public void start_received_signals(Attributes attrs)
		 throws SAXException;
	public void end_received_signals()
		 throws SAXException;
	public void start_consumed_signals(Attributes attrs)
		 throws SAXException;
	public void end_consumed_signals()
		 throws SAXException;

}
