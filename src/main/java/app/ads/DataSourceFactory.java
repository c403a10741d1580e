/*
 * Extends BaseSource with one method that yields a DataSource.
 */
package app.ads;

public interface DataSourceFactory extends BaseSource {

    DataSource createDataSource();
}
