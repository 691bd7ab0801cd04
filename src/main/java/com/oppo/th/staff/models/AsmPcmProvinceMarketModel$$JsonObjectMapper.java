/*
 * Reads and writes an AsmPcmProvinceMarketModel: a success value plus one list of province items
 * and one of market items. parse checks that the input is an object and walks its keys. parseField
 * builds each list by handing every array element to that item type's own mapper. serialize
 * mirrors this: it writes each list inside an array and leaves out null values and null elements.
 * The two lists are handled the same way and do not depend on each other.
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

public final class AsmPcmProvinceMarketModel$$JsonObjectMapper extends JsonMapper<AsmPcmProvinceMarketModel> {
  /**
   * Both item mappers are looked up once, when this class loads, and are shared by parse and
   * serialize.
   */
  private static final JsonMapper<ResultAsmPcmListProvinceItem> RESULTASMPCMLISTPROVINCE_MAPPER = LoganSquare.mapperFor(ResultAsmPcmListProvinceItem.class);
  private static final JsonMapper<ResultAsmPcmListMarketItem> RESULTASMPCMLISTMARKET_MAPPER = LoganSquare.mapperFor(ResultAsmPcmListMarketItem.class);

  @Override
  public AsmPcmProvinceMarketModel parse(JsonParser jsonParser) throws IOException {
    AsmPcmProvinceMarketModel instance = new AsmPcmProvinceMarketModel();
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
      // Skips a value that parseField left unread, such as an object under success or any unknown
      // key; after a list has been read the parser is on END_ARRAY, where this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AsmPcmProvinceMarketModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("success".equals(fieldName)) {
      instance.setSuccess(jsonParser.getValueAsString(null));
    } else if ("resultAsmPcmListProvince".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ResultAsmPcmListProvinceItem> collection = new ArrayList<ResultAsmPcmListProvinceItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each call leaves the parser on the element's END_OBJECT, so nextToken moves to the
          // next element or to END_ARRAY; an element that is not an object adds null.
          collection.add(RESULTASMPCMLISTPROVINCE_MAPPER.parse(jsonParser));
        }
        instance.setResultAsmPcmListProvince(collection);
      } else {
        // A JSON null or non-array value sets the list to null, not to an empty list, so readers
        // must check for null.
        instance.setResultAsmPcmListProvince(null);
      }
    } else if ("resultAsmPcmListMarket".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ResultAsmPcmListMarketItem> collection = new ArrayList<ResultAsmPcmListMarketItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(RESULTASMPCMLISTMARKET_MAPPER.parse(jsonParser));
        }
        instance.setResultAsmPcmListMarket(collection);
      } else {
        instance.setResultAsmPcmListMarket(null);
      }
    }
  }

  @Override
  public void serialize(AsmPcmProvinceMarketModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getSuccess() != null) {
      jsonGenerator.writeStringField("success", object.getSuccess());
    }
    // A null list writes no key at all, while an empty list writes an empty array, so the two stay
    // distinct on output.
    List<ResultAsmPcmListProvinceItem> resultAsmPcmListProvinceList = object.getResultAsmPcmListProvince();
    if (resultAsmPcmListProvinceList != null) {
      jsonGenerator.writeFieldName("resultAsmPcmListProvince");
      jsonGenerator.writeStartArray();
      for (ResultAsmPcmListProvinceItem element : resultAsmPcmListProvinceList) {
        // Null elements are dropped, so a list read with nulls writes back shorter.
        if (element != null) {
          RESULTASMPCMLISTPROVINCE_MAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<ResultAsmPcmListMarketItem> resultAsmPcmListMarketList = object.getResultAsmPcmListMarket();
    if (resultAsmPcmListMarketList != null) {
      jsonGenerator.writeFieldName("resultAsmPcmListMarket");
      jsonGenerator.writeStartArray();
      for (ResultAsmPcmListMarketItem element : resultAsmPcmListMarketList) {
        if (element != null) {
          RESULTASMPCMLISTMARKET_MAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
