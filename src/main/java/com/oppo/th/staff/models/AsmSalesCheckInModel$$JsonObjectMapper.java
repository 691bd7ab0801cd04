/*
 * Converts an AsmSalesCheckInModel to and from JSON. parse checks for an object and passes each
 * key to parseField. parseField builds the check_in list through the CheckIn mapper and stores the
 * five counts and success as text. serialize writes the list first and then each non-null text
 * field. JSON keys match the snake_case names of the model's getters and setters, such as
 * count_all for getCount_all.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AsmSalesCheckInModel$$JsonObjectMapper extends JsonMapper<AsmSalesCheckInModel> {
  /**
   * Resolved once from LoganSquare; every check-in goes through it in both directions, so each one
   * becomes a map of its keys.
   */
  private static final JsonMapper<AsmSalesCheckInModel.CheckIn> CHECK_IN_MAPPER = LoganSquare.mapperFor(AsmSalesCheckInModel.CheckIn.class);

  @Override
  public AsmSalesCheckInModel parse(JsonParser jsonParser) throws IOException {
    AsmSalesCheckInModel instance = new AsmSalesCheckInModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object yields null rather than an empty model.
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
  public void parseField(AsmSalesCheckInModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("check_in".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<AsmSalesCheckInModel.CheckIn> collection = new ArrayList<AsmSalesCheckInModel.CheckIn>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // The CheckIn mapper returns null for an element that is not an object, and that null is
          // kept in the list.
          collection.add(CHECK_IN_MAPPER.parse(jsonParser));
        }
        instance.setCheck_in(collection);
      } else {
        // Any value other than an array, JSON null included, leaves check_in null.
        instance.setCheck_in(null);
      }
    } else if ("count_all".equals(fieldName)) {
      // Counts are kept as text, so a JSON 5 is stored as "5"; a null count stays null.
      instance.setCount_all(jsonParser.getValueAsString(null));
    } else if ("count_approve".equals(fieldName)) {
      instance.setCount_approve(jsonParser.getValueAsString(null));
    } else if ("count_leave".equals(fieldName)) {
      instance.setCount_leave(jsonParser.getValueAsString(null));
    } else if ("count_reject".equals(fieldName)) {
      instance.setCount_reject(jsonParser.getValueAsString(null));
    } else if ("count_wait".equals(fieldName)) {
      instance.setCount_wait(jsonParser.getValueAsString(null));
    } else if ("success".equals(fieldName)) {
      instance.setSuccess(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(AsmSalesCheckInModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<AsmSalesCheckInModel.CheckIn> list = object.getCheck_in();
    // check_in is written only when the list is not null, and null elements inside it are dropped.
    if (list != null) {
      jsonGenerator.writeFieldName("check_in");
      jsonGenerator.writeStartArray();
      for (AsmSalesCheckInModel.CheckIn element : list) {
        if (element != null) {
          CHECK_IN_MAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // A null count is left out instead of being written as JSON null.
    if (object.getCount_all() != null) {
      jsonGenerator.writeStringField("count_all", object.getCount_all());
    }
    if (object.getCount_approve() != null) {
      jsonGenerator.writeStringField("count_approve", object.getCount_approve());
    }
    if (object.getCount_leave() != null) {
      jsonGenerator.writeStringField("count_leave", object.getCount_leave());
    }
    if (object.getCount_reject() != null) {
      jsonGenerator.writeStringField("count_reject", object.getCount_reject());
    }
    if (object.getCount_wait() != null) {
      jsonGenerator.writeStringField("count_wait", object.getCount_wait());
    }
    if (object.getSuccess() != null) {
      jsonGenerator.writeStringField("success", object.getSuccess());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
