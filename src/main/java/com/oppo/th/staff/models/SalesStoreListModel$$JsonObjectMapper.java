/*
 * parse reads one object into SalesStoreListModel, routing each key through parseField and
 * skipping nested values; serialize writes org_id and trade_flag always as numbers, and store_id
 * and store_name only when non-null.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Reads and writes SalesStoreListModel by fixed key names. A numeric store_id is read as its text.
 * Unknown keys are skipped, and a value that is not an object parses to null.
 */
public final class SalesStoreListModel$$JsonObjectMapper extends JsonMapper<SalesStoreListModel> {
  @Override
  public SalesStoreListModel parse(JsonParser jsonParser) throws IOException {
    SalesStoreListModel instance = new SalesStoreListModel();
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
      // Needed because parseField reads only scalars: without it an object under an unknown key
      // would leave the loop inside that object.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SalesStoreListModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("org_id".equals(fieldName)) {
      // A null, missing or non-numeric value becomes 0.
      instance.setOrg_id(jsonParser.getValueAsInt());
    } else if ("store_id".equals(fieldName)) {
      // store_id stays a string both ways, so 1024 in the input is written back as "1024".
      instance.setStore_id(jsonParser.getValueAsString(null));
    } else if ("store_name".equals(fieldName)) {
      instance.setStore_name(jsonParser.getValueAsString(null));
    } else if ("trade_flag".equals(fieldName)) {
      // Coerced like org_id: "1" or true gives 1, JSON null gives 0.
      instance.setTrade_flag(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(SalesStoreListModel object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    // Written even when the input lacked org_id, carrying whatever the model holds, 0 for a value
    // parsed from null.
    generator.writeNumberField("org_id", object.getOrg_id());
    if (object.getStore_id() != null) {
      generator.writeStringField("store_id", object.getStore_id());
    }
    if (object.getStore_name() != null) {
      generator.writeStringField("store_name", object.getStore_name());
    }
    generator.writeNumberField("trade_flag", object.getTrade_flag());
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
