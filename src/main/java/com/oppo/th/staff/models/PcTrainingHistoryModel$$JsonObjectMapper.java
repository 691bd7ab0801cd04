/*
 * Converts PcTrainingHistoryModel to and from JSON with Jackson's streaming API. parse opens the
 * top-level object and sends each key, with the parser on its value, to parseField. list_history
 * elements go one at a time to the ListHistory mapper, which serialize also uses to write them
 * back after success.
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

public final class PcTrainingHistoryModel$$JsonObjectMapper extends JsonMapper<PcTrainingHistoryModel> {
  /**
   * Fetched once and shared by all parse and serialize calls.
   */
  private static final JsonMapper<PcTrainingHistoryModel.ListHistory> LIST_HISTORY_MAPPER = LoganSquare.mapperFor(PcTrainingHistoryModel.ListHistory.class);

  @Override
  public PcTrainingHistoryModel parse(JsonParser jsonParser) throws IOException {
    PcTrainingHistoryModel instance = new PcTrainingHistoryModel();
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
      // Moves past a nested value that parseField did not read, so the loop next lands on a key or
      // the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PcTrainingHistoryModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("success".equals(fieldName)) {
      instance.setSuccess(jsonParser.getValueAsString(null));
    } else if ("list_history".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<PcTrainingHistoryModel.ListHistory> collection = new ArrayList<PcTrainingHistoryModel.ListHistory>();
        // After nextToken the parser is on the element's START_OBJECT, which ListHistory's parse
        // accepts without advancing; a non-object element adds null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(LIST_HISTORY_MAPPER.parse(jsonParser));
        }
        instance.setList_history(collection);
      } else {
        // Any non-array value, including JSON null, gives a null list; an empty array gives an
        // empty list.
        instance.setList_history(null);
      }
    }
  }

  @Override
  public void serialize(PcTrainingHistoryModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getSuccess() != null) {
      jsonGenerator.writeStringField("success", object.getSuccess());
    }
    List<PcTrainingHistoryModel.ListHistory> list_historyList = object.getList_history();
    if (list_historyList != null) {
      jsonGenerator.writeFieldName("list_history");
      jsonGenerator.writeStartArray();
      for (PcTrainingHistoryModel.ListHistory element : list_historyList) {
        // Null entries are skipped, so a list parsed with nulls comes back shorter when written.
        if (element != null) {
          LIST_HISTORY_MAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
