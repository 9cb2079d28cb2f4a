/*
 * Models a medicine as a Realm object keyed by id, holding name, price, maker, dosage text, form,
 * photo and linked lists of info sections, properties, pack amounts and active ingredients. It can
 * be built from a PillEntity: scalar fields are copied, the entity's ingredients and amounts are
 * appended to new lists, and its property map becomes PillProperty rows. Helper methods derive
 * display data, such as the first ingredient, a case-insensitive ingredient search and a "form,
 * dosage" label.
 */
package ru.bralalia.bratano.data.pills;

import android.text.TextUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Map;

import ru.bralalia.bratano.data.pills.ingredients.Ingredient;

public class Pill extends RealmObject {

    @PrimaryKey
    private Long id;

    private String name;

    private Float price;

    private String manufacture;

    private String dosage;

    private String photo;

    private RealmList<PillInfoItem> info;

    private String recipeRequired;

    private RealmList<PillProperty> properties;

    private RealmList<Amount> amounts;

    private RealmList<Ingredient> ingredients;

    private String productForm;

    /**
     * Starts properties as an empty list so getProperties does not return null; the other lists
     * stay null until they are set.
     */
    public Pill(){
        this.properties = new RealmList<>();
    }

    /**
     * In a new object, ingredients and amounts are still null here, so the checks below create the
     * lists; null lists on the entity leave them empty. The info list is not copied and stays
     * null.
     */
    public Pill(PillEntity pillEntity) {
        this.properties = new RealmList<>();

        this.id = pillEntity.getId();
        this.name = pillEntity.getName();
        this.price = pillEntity.getPrice();
        this.manufacture = pillEntity.getManufacture();
        this.dosage = pillEntity.getDosage();
        this.photo = pillEntity.getPhoto();
        this.productForm = pillEntity.getProductForm();
        this.recipeRequired = pillEntity.getRecipeRequired();

        if (ingredients == null) {
            ingredients = new RealmList<>();
        }
        if (pillEntity.getActiveIngredients() != null) {
            ingredients.addAll(pillEntity.getActiveIngredients());
        }

        if (amounts == null) {
            amounts = new RealmList<>();
        }
        if (pillEntity.getAmounts() != null) {
            amounts.addAll(pillEntity.getAmounts());
        }

        // Calls the Map overload, which replaces the empty list made above; a null map also gives
        // an empty list.
        setProperties(pillEntity.getProperties());
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Float getPrice() {
        return price;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    public String getManufacture() {
        return manufacture;
    }

    public void setManufacture(String manufacture) {
        this.manufacture = manufacture;
    }

    public String getDosage() {
        return dosage;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public RealmList<PillInfoItem> getInfo() {
        return info;
    }

    public void setInfo(RealmList<PillInfoItem> info) {
        this.info = info;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getRecipeRequired() {
        return recipeRequired;
    }

    public void setRecipeRequired(String recipeRequired) {
        this.recipeRequired = recipeRequired;
    }

    public RealmList<PillProperty> getProperties() {
        return properties;
    }

    public void setProperties(RealmList<PillProperty> properties) {
        this.properties = properties;
    }

    /**
     * Builds a new list with one PillProperty per map entry in the map's iteration order, e.g.
     * {"Form": "tablet"} gives one property titled "Form" with value "tablet".
     */
    public void setProperties(Map<String, String> properties) {
        this.properties = new RealmList<>();
        if (properties != null) {
            for (Map.Entry<String, String> property : properties.entrySet()) {
                this.properties.add(new PillProperty(property.getKey(), property.getValue()));
            }
        }
    }

    public RealmList<Amount> getAmounts() {
        return amounts;
    }

    public void setAmounts(RealmList<Amount> amounts) {
        this.amounts = amounts;
    }

    public RealmList<Ingredient> getIngredients() {
        return ingredients;
    }

    public void setIngredients(RealmList<Ingredient> ingredients) {
        this.ingredients = ingredients;
    }

    public String getProductForm() {
        return productForm;
    }

    public void setProductForm(String productForm) {
        this.productForm = productForm;
    }

    /**
     * With no ingredients, returns a new Ingredient marked NO_INGREDIENT that carries the pill's
     * name, or "" when the name is null or empty.
     */
    public Ingredient getMainIngredient(){
        return ingredients != null && !ingredients.isEmpty() ? ingredients.first()
                : new Ingredient(Ingredient.NO_INGREDIENT, TextUtils.isEmpty(name) ? "" : name);
    }

    /**
     * Matches substrings ignoring case through default-locale lowercasing, e.g. "para" matches
     * "Paracetamol". It stops at the first match and returns false for a null or empty list. The
     * name argument and each ingredient's active-ingredient text must be non-null.
     */
    public boolean ingredientsContain(String name){
        boolean contains = false;
        if (ingredients != null && !ingredients.isEmpty()){
            for (Ingredient ing : ingredients){
                if (ing.getActiveIngredient().toLowerCase().contains(name.toLowerCase())){
                    contains = true;
                    break;
                }
            }
        }
        return contains;
    }

    /**
     * Appends the dosage only after a non-empty form, e.g. form "tablet" and dosage "500 mg" give
     * "tablet, 500 mg", but with no form the result is "" even when a dosage is set.
     */
    public String getFormWithDosage() {
        StringBuilder result = new StringBuilder();

        if (!TextUtils.isEmpty(productForm)) {
            result.append(productForm);
        }

        if (result.length() != 0 && !TextUtils.isEmpty(dosage)) {
            result.append(", ");
            result.append(dosage);
        }

        return result.toString();
    }
}
