/*
 * Supplies the Oracle select text for the instruction-step DAO. Both queries wrap an inner join of
 * HL_INSTRUCTION, HL_STEP and HL_INSTRUCTION_STEP on instruction id and step id in a derived
 * table, so the where and order by text the base class appends can use bare column names.
 */
package com.zalvoto.supplyWeb.dao.hl;

public class HlInstructionStepViewDaoOracle 
    extends HlInstructionStepViewDaoImpl
{
    
    public HlInstructionStepViewDaoOracle() 
    {
        super();
    }
    
    /**
     * The derived table is aliased x and followed by getLockStrategy(), a single space here, which
     * also separates it from the appended " where ".
     */
    protected StringBuffer selectFrom()
    {
        // fields order: HL_INSTRUCTION_ID,HL_INSTRUCTION_TITLE_TCD,
        // HL_STEP_ID,HL_STEP_TCD,HL_INSTRUCTION_STEP_ID,ORDER_NO
        StringBuffer sfrom = new StringBuffer(
            "select HL_INSTRUCTION_ID,HL_INSTRUCTION_TITLE_TCD,HL_STEP_ID,HL_STEP_TCD,HL_INSTRUCTION_STEP_ID,ORDER_NO" ); 
        sfrom.append( " from (" );
        sfrom.append( 
            "select "
            + "instr" + ".HL_INSTRUCTION_ID ,"
            + "instr" + ".HL_INSTRUCTION_TITLE_TCD ,"
            + "step" + ".HL_STEP_ID ,"
            + "step" + ".HL_STEP_TCD ,"
            + "ist" + ".HL_INSTRUCTION_STEP_ID ,"
            + "ist" + ".ORDER_NO from "
            + "HL_INSTRUCTION" + " instr ,"
            + "HL_STEP" + " step ,"
            + "HL_INSTRUCTION_STEP" + " ist "
            + "where "
            + "instr" + ".hl_instruction_id = " + "ist" + ".hl_instruction_id "
            + "and "
            + "step" + ".hl_step_id = " + "ist" + ".hl_step_id "
            + ") x" ); 
        sfrom.append( getLockStrategy() );   
        return sfrom;
    }
        
    /**
     * This derived table carries no alias, which Oracle accepts; the base class appends " where "
     * right after the closing parenthesis.
     */
    protected StringBuffer selectCount()
    {
        StringBuffer sfrom = 
            new StringBuffer("select count('1') from ");
        return sfrom.append( " ( select "
            + "instr" + ".HL_INSTRUCTION_ID ,"
            + "instr" + ".HL_INSTRUCTION_TITLE_TCD ,"
            + "step" + ".HL_STEP_ID ,"
            + "step" + ".HL_STEP_TCD ,"
            + "ist" + ".HL_INSTRUCTION_STEP_ID ,"
            + "ist" + ".ORDER_NO from "
            + "HL_INSTRUCTION" + " instr ,"
            + "HL_STEP" + " step ,"
            + "HL_INSTRUCTION_STEP" + " ist "
            + "where "
            + "instr" + ".hl_instruction_id = " + "ist" + ".hl_instruction_id "
            + "and "
            + "step" + ".hl_step_id = " + "ist" + ".hl_step_id "
            + ")" ); 
    }
        
}
