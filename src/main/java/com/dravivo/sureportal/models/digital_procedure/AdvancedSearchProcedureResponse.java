/*
 * Declares a class with no fields or methods, so instances carry no data.
 */
package com.dravivo.sureportal.models.digital_procedure;

public class AdvancedSearchProcedureResponse {
}
