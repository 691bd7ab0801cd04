/*
 * Converts PcmHistoryModel to and from JSON with Jackson's streaming tokens. parse opens the
 * top-level object and passes each key, with the parser on its value, to parseField. pc_list
 * elements are handed one by one to the PcList mapper. serialize writes every non-null property
 * back in a fixed order, using the same mapper for the list.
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

public final class PcmHistoryModel$$JsonObjectMapper extends JsonMapper<PcmHistoryModel> {
  /**
   * Resolved once when the class loads and shared by parse and serialize.
   */
  private static final JsonMapper<PcmHistoryModel.PcList> PC_LIST_MAPPER = LoganSquare.mapperFor(PcmHistoryModel.PcList.class);

  @Override
  public PcmHistoryModel parse(JsonParser jsonParser) throws IOException {
    PcmHistoryModel instance = new PcmHistoryModel();
    // Advancing an unstarted parser puts it on the first token; if that is not an opening brace,
    // null is returned.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips nested values that parseField left unread, such as an unknown key holding an object,
      // so the next token is a key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PcmHistoryModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("success".equals(fieldName)) {
      instance.setSuccess(jsonParser.getValueAsString(null));
    } else if ("message".equals(fieldName)) {
      instance.setMessage(jsonParser.getValueAsString(null));
    } else if ("pc_list".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<PcmHistoryModel.PcList> collection = new ArrayList<PcmHistoryModel.PcList>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element is read from its START_OBJECT; one that is not an object is stored as
          // null.
          collection.add(PC_LIST_MAPPER.parse(jsonParser));
        }
        instance.setPc_list(collection);
      } else {
        // A JSON null or other non-array value gives a null list, not an empty one.
        instance.setPc_list(null);
      }
    } else if ("count_all_pc".equals(fieldName)) {
      // The counts are kept as text: a count_all_pc of 12 is stored as "12", and a caller wanting
      // arithmetic must parse it.
      instance.setCount_all_pc(jsonParser.getValueAsString(null));
    } else if ("count_wait".equals(fieldName)) {
      instance.setCount_wait(jsonParser.getValueAsString(null));
    } else if ("count_approve".equals(fieldName)) {
      instance.setCount_approve(jsonParser.getValueAsString(null));
    } else if ("count_reject".equals(fieldName)) {
      instance.setCount_reject(jsonParser.getValueAsString(null));
    } else if ("list_total".equals(fieldName)) {
      instance.setList_total(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(PcmHistoryModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getSuccess() != null) {
      jsonGenerator.writeStringField("success", object.getSuccess());
    }
    if (object.getMessage() != null) {
      jsonGenerator.writeStringField("message", object.getMessage());
    }
    List<PcmHistoryModel.PcList> pc_listList = object.getPc_list();
    if (pc_listList != null) {
      jsonGenerator.writeFieldName("pc_list");
      jsonGenerator.writeStartArray();
      for (PcmHistoryModel.PcList element : pc_listList) {
        // Null entries are left out, so the written array can be shorter than the list.
        if (element != null) {
          PC_LIST_MAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getCount_all_pc() != null) {
      jsonGenerator.writeStringField("count_all_pc", object.getCount_all_pc());
    }
    if (object.getCount_wait() != null) {
      jsonGenerator.writeStringField("count_wait", object.getCount_wait());
    }
    if (object.getCount_approve() != null) {
      jsonGenerator.writeStringField("count_approve", object.getCount_approve());
    }
    if (object.getCount_reject() != null) {
      jsonGenerator.writeStringField("count_reject", object.getCount_reject());
    }
    if (object.getList_total() != null) {
      jsonGenerator.writeStringField("list_total", object.getList_total());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
