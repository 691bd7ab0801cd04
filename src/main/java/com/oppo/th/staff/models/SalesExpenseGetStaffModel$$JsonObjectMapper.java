/*
 * Converts JSON objects to and from SalesExpenseGetStaffModel, a wrapper around a single nested
 * sales_expense_getstaff object. parse walks the outer object's fields, and parseField delegates
 * the nested value to the shared SalesExpenseGetstaff mapper. serialize writes that nested object,
 * with its own braces, under the same key and omits it when null.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SalesExpenseGetStaffModel$$JsonObjectMapper extends JsonMapper<SalesExpenseGetStaffModel> {
  private static final JsonMapper<SalesExpenseGetstaff> COM_OPPO_TH_STAFF_MODELS_SALESEXPENSEGETSTAFF__JSONOBJECTMAPPER = LoganSquare.mapperFor(SalesExpenseGetstaff.class);

  @Override
  public SalesExpenseGetStaffModel parse(JsonParser jsonParser) throws IOException {
    com.oppo.th.staff.models.SalesExpenseGetStaffModel instance = new com.oppo.th.staff.models.SalesExpenseGetStaffModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object input, including a top-level JSON null, is skipped and the method returns null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(com.oppo.th.staff.models.SalesExpenseGetStaffModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("sales_expense_getstaff".equals(fieldName)) {
      // The nested mapper stops on the inner object's closing brace, so the skipChildren call in
      // parse has nothing left to skip. A nested value that is not an object comes back from that
      // mapper as null.
      instance.setSalesExpenseGetstaff(COM_OPPO_TH_STAFF_MODELS_SALESEXPENSEGETSTAFF__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(com.oppo.th.staff.models.SalesExpenseGetStaffModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getSalesExpenseGetstaff() != null) {
      jsonGenerator.writeFieldName("sales_expense_getstaff");
      COM_OPPO_TH_STAFF_MODELS_SALESEXPENSEGETSTAFF__JSONOBJECTMAPPER.serialize(object.getSalesExpenseGetstaff(), jsonGenerator, true);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
