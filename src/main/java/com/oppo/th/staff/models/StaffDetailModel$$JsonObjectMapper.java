/*
 * Converts a StaffDetailModel to and from JSON. parse walks one object and passes each key to
 * parseField, which sets the four string fields and builds the market_name and store_staff lists
 * through the mappers LoganSquare returns for the nested MarketName and StoreStaff types.
 * serialize writes the non-null strings, then each non-null list as an array, handing each element
 * to the same nested mappers. Those mappers sit in static fields, so they are looked up once when
 * this class is initialised.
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

public final class StaffDetailModel$$JsonObjectMapper extends JsonMapper<StaffDetailModel> {
  private static final JsonMapper<StaffDetailModel.MarketName> MARKET_NAME_MAPPER = LoganSquare.mapperFor(StaffDetailModel.MarketName.class);
  private static final JsonMapper<StaffDetailModel.StoreStaff> STORE_STAFF_MAPPER = LoganSquare.mapperFor(StaffDetailModel.StoreStaff.class);

  @Override
  public StaffDetailModel parse(JsonParser jsonParser) throws IOException {
    StaffDetailModel instance = new StaffDetailModel();
    // Stepping once when no token is current lets parse accept a fresh parser as well as one an
    // enclosing mapper has already placed on the object start.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key to its value, so parseField always sees the value's first token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an unrecognised object or array value; after a list read by parseField the parser
      // sits on END_ARRAY, so this step then does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(StaffDetailModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("staff_id".equals(fieldName)) {
      instance.setStaff_id(jsonParser.getValueAsString(null));
    } else if ("staff_code".equals(fieldName)) {
      instance.setStaff_code(jsonParser.getValueAsString(null));
    } else if ("staff_name".equals(fieldName)) {
      instance.setStaff_name(jsonParser.getValueAsString(null));
    } else if ("area_name".equals(fieldName)) {
      instance.setArea_name(jsonParser.getValueAsString(null));
    } else if ("market_name".equals(fieldName)) {
      // Anything but an array, JSON null included, sets the list to null, while [] gives an empty
      // list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<StaffDetailModel.MarketName> collection = new ArrayList<StaffDetailModel.MarketName>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // An element that is not an object becomes a null entry, so [{...}, 5] gives a two-entry
          // list whose second entry is null.
          collection.add(MARKET_NAME_MAPPER.parse(jsonParser));
        }
        instance.setMarket_name(collection);
      } else {
        instance.setMarket_name(null);
      }
    } else if ("store_staff".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<StaffDetailModel.StoreStaff> collection = new ArrayList<StaffDetailModel.StoreStaff>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Same element rule as market_name: non-object elements become null entries.
          collection.add(STORE_STAFF_MAPPER.parse(jsonParser));
        }
        instance.setStore_staff(collection);
      } else {
        instance.setStore_staff(null);
      }
    }
  }

  @Override
  public void serialize(StaffDetailModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Strings are written only when non-null, so a field absent on input stays absent on output.
    if (object.getStaff_id() != null) {
      jsonGenerator.writeStringField("staff_id", object.getStaff_id());
    }
    if (object.getStaff_code() != null) {
      jsonGenerator.writeStringField("staff_code", object.getStaff_code());
    }
    if (object.getStaff_name() != null) {
      jsonGenerator.writeStringField("staff_name", object.getStaff_name());
    }
    if (object.getArea_name() != null) {
      jsonGenerator.writeStringField("area_name", object.getArea_name());
    }
    List<StaffDetailModel.MarketName> market_nameList = object.getMarket_name();
    if (market_nameList != null) {
      jsonGenerator.writeFieldName("market_name");
      jsonGenerator.writeStartArray();
      for (StaffDetailModel.MarketName element : market_nameList) {
        // Null entries are skipped, so a list read as [a, null] is written back as a one-item
        // array.
        if (element != null) {
          MARKET_NAME_MAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<StaffDetailModel.StoreStaff> store_staffList = object.getStore_staff();
    // A null list writes no key at all, while an empty list writes store_staff as [].
    if (store_staffList != null) {
      jsonGenerator.writeFieldName("store_staff");
      jsonGenerator.writeStartArray();
      for (StaffDetailModel.StoreStaff element : store_staffList) {
        if (element != null) {
          STORE_STAFF_MAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
