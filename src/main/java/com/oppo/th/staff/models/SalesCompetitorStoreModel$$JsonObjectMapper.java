/*
 * Converts JSON objects to and from SalesCompetitorStoreModel on top of Jackson's streaming parser
 * and generator. parse steps onto the opening brace and passes each field's value to parseField,
 * which builds the resultStore list through the shared item mapper and reads success as text.
 * serialize writes the same two keys back and leaves out any that are null.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SalesCompetitorStoreModel$$JsonObjectMapper extends JsonMapper<SalesCompetitorStoreModel> {
  /**
   * Looked up once when the class loads and reused for every element of the resultStore array, for
   * both reading and writing.
   */
  private static final JsonMapper<ResultStoreItem> COM_OPPO_TH_STAFF_MODELS_RESULTSTOREITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResultStoreItem.class);

  @Override
  public SalesCompetitorStoreModel parse(JsonParser jsonParser) throws IOException {
    com.oppo.th.staff.models.SalesCompetitorStoreModel instance = new com.oppo.th.staff.models.SalesCompetitorStoreModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a bare array or string, is skipped whole and gives
    // null instead of an empty model.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Unknown keys whose values are objects or arrays are jumped over here; for handled keys the
      // parser already sits on the closing token, so this call does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(com.oppo.th.staff.models.SalesCompetitorStoreModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("resultStore".equals(fieldName)) {
      // An empty array gives an empty list, while JSON null or any non-array value sets the list
      // to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.ArrayList<ResultStoreItem> collection1 = new java.util.ArrayList<ResultStoreItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(COM_OPPO_TH_STAFF_MODELS_RESULTSTOREITEM__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setResultStore(collection1);
      } else {
        instance.setResultStore(null);
      }
    } else if ("success".equals(fieldName)) {
      instance.setSuccess(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(com.oppo.th.staff.models.SalesCompetitorStoreModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    java.util.List<ResultStoreItem> lslist = object.getResultStore();
    if (lslist != null) {
      jsonGenerator.writeFieldName("resultStore");
      jsonGenerator.writeStartArray();
      for (ResultStoreItem lsItem : lslist) {
        // Null elements are dropped, so a list of three items with one null writes an array of
        // two.
        if (lsItem != null) {
          COM_OPPO_TH_STAFF_MODELS_RESULTSTOREITEM__JSONOBJECTMAPPER.serialize(lsItem, jsonGenerator, true);
        }

      }
      jsonGenerator.writeEndArray();
    }

    if (object.getSuccess() != null) {
      jsonGenerator.writeStringField("success", object.getSuccess());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
