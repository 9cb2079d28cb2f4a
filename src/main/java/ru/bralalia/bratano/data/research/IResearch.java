/*
 * Contract for a research record: a long id, a name, and a date kept as a string plus its parsed
 * java.util.Date.
 */
package ru.bralalia.bratano.data.research;

import java.util.Date;

public interface IResearch {

    String getName();

    long getResearchId();

    void setDate(String date);

    Date getParsedDate();

    String getDate();

    void setName(String name);

}
