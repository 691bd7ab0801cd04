/*
 * Converts CovidSettingModel to and from JSON through the LoganSquare JsonMapper API, using a
 * Jackson streaming parser and generator. parse walks one JSON object key by key and hands each
 * key to parseField, which fills the model through its setters. serialize writes the same three
 * keys back. The key strings here must match the @SerializedName values on the model, or the two
 * mappings disagree.
 */
package com.oppo.th.staff.system.covid.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CovidSettingModel$$JsonObjectMapper extends JsonMapper<CovidSettingModel> {

	@Override
	public CovidSettingModel parse(JsonParser jp) throws IOException {
		CovidSettingModel object = new CovidSettingModel();
		// A fresh parser has no current token yet, so it is advanced once. If the first token is
		// not an object start, for example a top-level array, the value is skipped and null is
		// returned.
		if (jp.getCurrentToken() == null) {
			jp.nextToken();
		}
		if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
			jp.skipChildren();
			return null;
		}
		// Each pass reads a field name, moves to its value and calls parseField. The skipChildren
		// call then steps over an unconsumed object or array under an unknown key instead of
		// letting it break the loop.
		while (jp.nextToken() != JsonToken.END_OBJECT) {
			String key = jp.getCurrentName();
			jp.nextToken();
			parseField(object, key, jp);
			jp.skipChildren();
		}
		return object;
	}

	@Override
	public void parseField(CovidSettingModel object, String fieldName, JsonParser jp) throws IOException {
		if ("covid_result_check".equals(fieldName)) {
			object.setCovidResultCheck(jp.getValueAsInt());
		} else if ("covid_result_group".equals(fieldName)) {
			// A non-array value such as null, a number or a string leaves the group null. Null
			// elements inside the array are kept, so [1,null,3] becomes [1, null, 3].
			if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
				ArrayList<Integer> collection1 = new ArrayList<Integer>();
				while (jp.nextToken() != JsonToken.END_ARRAY) {
					Integer collection1Element;
					collection1Element = jp.getCurrentToken() == JsonToken.VALUE_NULL ? null : jp.getValueAsInt();
					collection1.add(collection1Element);
				}
				object.setCovidResultGroup(collection1);
			} else {
				object.setCovidResultGroup(null);
			}
		} else if ("covid_result_seting".equals(fieldName)) {
			object.setCovidResultSeting(jp.getValueAsInt());
		}
	}

	@Override
	public void serialize(CovidSettingModel object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jgen.writeStartObject();
		}
		jgen.writeNumberField("covid_result_check", object.getCovidResultCheck());
		List<Integer> lista = object.getCovidResultGroup();
		// A null group omits the key entirely, and null elements are dropped, so [1, null, 3] is
		// written as [1,3] and reads back with two elements.
		if (lista != null) {
			jgen.writeFieldName("covid_result_group");
			jgen.writeStartArray();
			for (Integer covidResultGroup1 : lista) {
				if (covidResultGroup1 != null) {
					jgen.writeNumber(covidResultGroup1);
				}
			}
			jgen.writeEndArray();
		}

		jgen.writeNumberField("covid_result_seting", object.getCovidResultSeting());
		if (writeStartAndEnd) {
			jgen.writeEndObject();
		}
	}

}
