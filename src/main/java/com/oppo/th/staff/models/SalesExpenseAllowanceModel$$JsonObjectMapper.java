/*
 * Converts JSON objects to and from SalesExpenseAllowanceModel, whose only content is the
 * sales_expense_allowance_list array. parse checks for an opening brace, then lets parseField
 * build the list element by element through the shared item mapper. serialize writes the array
 * back when the list is non-null, and writeStartAndEnd decides whether the surrounding braces are
 * written.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SalesExpenseAllowanceModel$$JsonObjectMapper extends JsonMapper<SalesExpenseAllowanceModel> {
  private static final JsonMapper<SalesExpenseAllowanceListItem> COM_OPPO_TH_STAFF_MODELS_SALESEXPENSEALLOWANCELISTITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(SalesExpenseAllowanceListItem.class);

  @Override
  public SalesExpenseAllowanceModel parse(JsonParser jsonParser) throws IOException {
    com.oppo.th.staff.models.SalesExpenseAllowanceModel instance = new com.oppo.th.staff.models.SalesExpenseAllowanceModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object is skipped and yields null, so a caller gets null rather than an
    // empty model.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the value of any other key when that value is an object or array, so the loop
      // resumes on the next field name or the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(com.oppo.th.staff.models.SalesExpenseAllowanceModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("sales_expense_allowance_list".equals(fieldName)) {
      // Each element is parsed as it arrives until the closing bracket, and whatever the item
      // mapper returns, null included, is added. A non-array value leaves the list null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.ArrayList<SalesExpenseAllowanceListItem> collection1 = new java.util.ArrayList<SalesExpenseAllowanceListItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(COM_OPPO_TH_STAFF_MODELS_SALESEXPENSEALLOWANCELISTITEM__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setSalesExpenseAllowanceList(collection1);
      } else {
        instance.setSalesExpenseAllowanceList(null);
      }
    }
  }

  @Override
  public void serialize(com.oppo.th.staff.models.SalesExpenseAllowanceModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    java.util.List<SalesExpenseAllowanceListItem> lslist = object.getSalesExpenseAllowanceList();
    if (lslist != null) {
      jsonGenerator.writeFieldName("sales_expense_allowance_list");
      jsonGenerator.writeStartArray();
      for (SalesExpenseAllowanceListItem lsItem : lslist) {
        if (lsItem != null) {
          COM_OPPO_TH_STAFF_MODELS_SALESEXPENSEALLOWANCELISTITEM__JSONOBJECTMAPPER.serialize(lsItem, jsonGenerator, true);
        }

      }
      jsonGenerator.writeEndArray();
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
