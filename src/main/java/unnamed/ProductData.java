/*
 * Immutable value keyed by a product id, equal when the ids are equal.
 */
package unnamed;

public final class ProductData {
  public final Integer productId;
  
  public ProductData(Integer productId) {
    this.productId = productId;
  }
  
  @Override
  public boolean equals(Object object) {
    if (object == this)
      return true; 
    if (object instanceof ProductData)
      return this.productId.equals(((ProductData)object).productId); 
    return false;
  }
  
  @Override
  public int hashCode() {
    // 0xF4243 is 1000003, so an id of 0 hashes to 1000003.
    return this.productId.hashCode() ^ 0xF4243;
  }
  
  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder("ProductData{productId=");
    stringBuilder.append(this.productId);
    stringBuilder.append("}");
    return stringBuilder.toString();
  }
}
