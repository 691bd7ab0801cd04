/*
 * Converts ShopVisitHistoryProductItem to and from a JSON object with the keys count_apk,
 * count_demo, product_name and resultColor, using Jackson's streaming parser and generator. parse
 * walks the object key by key and hands each value to parseField. parseField reads scalars
 * directly and, for resultColor, loops over the array, calling the nested ResultColorItemMapper
 * once per element. serialize mirrors this path and delegates each colour row to the same static
 * nested mapper instance.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ShopVisitHistoryProductItem$$JsonObjectMapper extends JsonMapper<ShopVisitHistoryProductItem> {

  /**
   * Mapper for the nested colour rows. It is created here rather than looked up with
   * LoganSquare.mapperFor, which would need a separate
   * ShopVisitHistoryProductItem$ResultColorItem$$JsonObjectMapper class.
   */
  private static final JsonMapper<ShopVisitHistoryProductItem.ResultColorItem> RESULT_COLOR_ITEM__JSONOBJECTMAPPER = new ResultColorItemMapper();

  @Override
  public ShopVisitHistoryProductItem parse(JsonParser jp) throws IOException {
    ShopVisitHistoryProductItem instance = new ShopVisitHistoryProductItem();
    // A top-level call may arrive before the parser is on any token, so one step moves it onto the
    // object's start; a caller inside a larger stream has already positioned it.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Any non-object value, JSON null included, gives null.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      // Moves from the key to its value, so parseField sees the value token and not the field
      // name.
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Skips the value of an unknown key when it is an object or array. After a handled or
      // scalar value it does nothing.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ShopVisitHistoryProductItem instance, String fieldName, JsonParser jp) throws IOException {
    if ("count_apk".equals(fieldName)) {
      // JSON null yields 0, and a numeric string such as "1" yields 1.
      instance.setCountApk(jp.getValueAsInt());
    } else if ("count_demo".equals(fieldName)) {
      instance.setCountDemo(jp.getValueAsInt());
    } else if ("product_name".equals(fieldName)) {
      instance.setProductName(jp.getValueAsString(null));
    } else if ("resultColor".equals(fieldName)) {
      // JSON null or any other non-array value gives a null list rather than an empty one, and
      // serialize then leaves the resultColor key out.
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ShopVisitHistoryProductItem.ResultColorItem> collection = new ArrayList<ShopVisitHistoryProductItem.ResultColorItem>();
        // Each nextToken lands on an element's first token, and the nested parse consumes through
        // that element's END_OBJECT, so the loop resumes at the next element or at END_ARRAY.
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          // A non-object element comes back as a null entry.
          collection.add(RESULT_COLOR_ITEM__JSONOBJECTMAPPER.parse(jp));
        }
        instance.setResultColor(collection);
      } else {
        instance.setResultColor(null);
      }
    }
  }

  @Override
  public void serialize(ShopVisitHistoryProductItem object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // Both counts are written even when 0, because an int field has no absent state.
    jgen.writeNumberField("count_apk", object.getCountApk());
    jgen.writeNumberField("count_demo", object.getCountDemo());
    if (object.getProductName() != null) {
      jgen.writeStringField("product_name", object.getProductName());
    }
    List<ShopVisitHistoryProductItem.ResultColorItem> lista = object.getResultColor();
    if (lista != null) {
      jgen.writeFieldName("resultColor");
      jgen.writeStartArray();
      for (ShopVisitHistoryProductItem.ResultColorItem color : lista) {
        // Null entries are dropped, including those that parse produces for non-object elements,
        // so a round trip can shorten the array; for example [{"color_name":"Red"}, 5] is written
        // back as [{"color_name":"Red","count_normal":0}].
        if (color != null) {
          // true makes the nested mapper write its own braces, since each array element must be a
          // complete object.
          RESULT_COLOR_ITEM__JSONOBJECTMAPPER.serialize(color, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }

  /**
   * Reads and writes one ShopVisitHistoryProductItem.ResultColorItem. Unknown keys are ignored.
   */
  private static final class ResultColorItemMapper extends JsonMapper<ShopVisitHistoryProductItem.ResultColorItem> {

    @Override
    public ShopVisitHistoryProductItem.ResultColorItem parse(JsonParser jp) throws IOException {
      ShopVisitHistoryProductItem.ResultColorItem instance = new ShopVisitHistoryProductItem.ResultColorItem();
      if (jp.getCurrentToken() == null) {
        jp.nextToken();
      }
      if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
        jp.skipChildren();
        return null;
      }
      while (jp.nextToken() != JsonToken.END_OBJECT) {
        String fieldName = jp.getCurrentName();
        jp.nextToken();
        parseField(instance, fieldName, jp);
        jp.skipChildren();
      }
      return instance;
    }

    @Override
    public void parseField(ShopVisitHistoryProductItem.ResultColorItem instance, String fieldName, JsonParser jp) throws IOException {
      if ("color_name".equals(fieldName)) {
        instance.setColorName(jp.getValueAsString(null));
      } else if ("count_normal".equals(fieldName)) {
        // As with count_apk, JSON null gives 0 and a numeric string gives its number.
        instance.setCountNormal(jp.getValueAsInt());
      }
    }

    @Override
    public void serialize(ShopVisitHistoryProductItem.ResultColorItem object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
      if (writeStartAndEnd) {
        jgen.writeStartObject();
      }
      if (object.getColorName() != null) {
        jgen.writeStringField("color_name", object.getColorName());
      }
      // Written even when 0, so a parsed row that lacked count_normal comes back with the key
      // present.
      jgen.writeNumberField("count_normal", object.getCountNormal());
      if (writeStartAndEnd) {
        jgen.writeEndObject();
      }
    }
  }
}
